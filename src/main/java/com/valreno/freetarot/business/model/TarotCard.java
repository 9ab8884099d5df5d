/*
 * A plain data holder for one card. RemoteData creates it empty and fills all fourteen fields
 * through the setters from the same-named columns, and the getters return those values unchanged.
 * Names and contents follow the same language order: English, Spanish, French, Portuguese, German,
 * Italian. This is also the order of the indices 0 to 5 that LanguageUtil.getCurrentLocale
 * returns.
 */
package com.valreno.freetarot.business.model;

/**
 * One tarot card as stored in the remote "Cards" class: its name and meaning in the six languages
 * the app offers, its image URL and its arcana ("Mayores" for the major arcana).
 */
public class TarotCard {

    /**
     * arcanaType keeps the remote text as it is, so any comparison with this constant has to match
     * its exact spelling and case.
     */
    public static final String ARCANA_MAJOR = "Mayores";

    /**
     * Each text field can be null, since the remote values are copied without checks; no getter
     * falls back to another language.
     */
    private String cardNameEnglish;
    private String cardNameSpanish;
    private String cardNameFrench;
    private String cardNamePortuguese;
    private String cardNameGerman;
    private String cardNameItalian;
    /**
     * Meanings, in the same language order as the names above.
     */
    private String cardContentEnglish;
    private String cardContentSpanish;
    private String cardContentFrench;
    private String cardContentPortuguese;
    private String cardContentGerman;
    private String cardContentItalian;
    /**
     * The URL that the three-card step hands to Picasso to draw the card's face.
     */
    private String cardImage;
    private String arcanaType;

    /**
     * The accessors only store and return; they neither trim nor validate.
     */
    public String getCardNameEnglish() { return cardNameEnglish; }

    public void setCardNameEnglish(String cardNameEnglish) { this.cardNameEnglish = cardNameEnglish; }

    public String getCardNameSpanish() { return cardNameSpanish; }

    public void setCardNameSpanish(String cardNameSpanish) { this.cardNameSpanish = cardNameSpanish; }

    public String getCardNameFrench() { return cardNameFrench; }

    public void setCardNameFrench(String cardNameFrench) { this.cardNameFrench = cardNameFrench; }

    public String getCardNamePortuguese() { return cardNamePortuguese; }

    public void setCardNamePortuguese(String cardNamePortuguese) { this.cardNamePortuguese = cardNamePortuguese; }

    public String getCardNameGerman() { return cardNameGerman; }

    public void setCardNameGerman(String cardNameGerman) { this.cardNameGerman = cardNameGerman; }

    public String getCardNameItalian() { return cardNameItalian; }

    public void setCardNameItalian(String cardNameItalian) { this.cardNameItalian = cardNameItalian; }

    public String getCardContentEnglish() { return cardContentEnglish; }

    public void setCardContentEnglish(String cardContentEnglish) { this.cardContentEnglish = cardContentEnglish; }

    public String getCardContentSpanish() { return cardContentSpanish; }

    public void setCardContentSpanish(String cardContentSpanish) { this.cardContentSpanish = cardContentSpanish; }

    public String getCardContentFrench() { return cardContentFrench; }

    public void setCardContentFrench(String cardContentFrench) { this.cardContentFrench = cardContentFrench; }

    public String getCardContentPortuguese() { return cardContentPortuguese; }

    public void setCardContentPortuguese(String cardContentPortuguese) { this.cardContentPortuguese = cardContentPortuguese; }

    public String getCardContentGerman() { return cardContentGerman; }

    public void setCardContentGerman(String cardContentGerman) { this.cardContentGerman = cardContentGerman; }

    public String getCardContentItalian() { return cardContentItalian; }

    public void setCardContentItalian(String cardContentItalian) { this.cardContentItalian = cardContentItalian; }

    public String getCardImage() { return cardImage; }

    public void setCardImage(String cardImage) { this.cardImage = cardImage; }

    public String getArcanaType() { return arcanaType; }

    public void setArcanaType(String arcanaType) { this.arcanaType = arcanaType; }
}
