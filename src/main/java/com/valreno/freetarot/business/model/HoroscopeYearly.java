package com.valreno.freetarot.business.model;

/**
 * One sign's yearly horoscope. sign holds the sign's query string (the sign_*_query resources).
 */
public class HoroscopeYearly {

    private String sign;
    private String content;

    public String getSign() { return sign; }

    public void setSign(String sign) { this.sign = sign; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
