/*
 * Stores the app's settings and cached content in the default SharedPreferences behind a lazily
 * created singleton. Scalar values such as counters, flags, dates, lucky numbers and walkthrough
 * answers go straight to preferences, and writes use apply(). Configuration, cards, yearly
 * horoscopes and subscription packages are also kept in static fields: each setter stores the
 * object there and saves its Gson JSON, and each getter returns the static copy or, on first use,
 * parses the stored JSON into it.
 */
package com.valreno.freetarot.business.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valreno.freetarot.business.model.HoroscopeYearly;
import com.valreno.freetarot.business.model.TarotCard;
import com.valreno.freetarot.business.model.TaroteaConfiguration;
import com.revenuecat.purchases.Package;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocalData {

    // Tarotea Constants
    public static final String WEB_EXTRA_URL = "web_url";
    public static final String WEB_EXTRA_TITLE = "web_title";

    // Tarotea Instance
    private static LocalData instance;
    /**
     * Taken from the context of the first getInstance call; later contexts are ignored.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * Static caches stay null until a setter runs or a getter parses stored JSON, and they are
     * shared across every instance.
     */
    private static TaroteaConfiguration configuration;
    private static ArrayList<TarotCard> cards;
    private static ArrayList<HoroscopeYearly> horoscopes;
    private static List<Package> subscriptionProducts;


    private LocalData(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Synchronized, with the null check repeated inside, so two threads that both see null in
     * getInstance still create only one instance.
     */
    private static synchronized void createInstance(Context context) {
        if (instance == null) instance = new LocalData(context);
    }

    public static LocalData getInstance(Context context) {
        if (instance == null) createInstance(context);
        return instance;
    }

    // Locale
    public int getCurrentLocale() {
        // Gives 0 if no locale was ever stored.
        return sharedPreferences.getInt("current_locale",0);
    }

    public void setCurrentLocale(int localeIndex) {
        sharedPreferences.edit().putInt("current_locale",localeIndex).apply();
    }

    // Configuration
    public void setConfiguration(TaroteaConfiguration tarotConfiguration) {
        // The cache is updated before the JSON is written, and apply() writes asynchronously, so
        // later getters read this object rather than preferences.
        configuration = tarotConfiguration;
        Gson gson = new Gson();
        String taroteaConfigurationString = gson.toJson(configuration);
        sharedPreferences.edit().putString("tarotea_configuration", taroteaConfigurationString).apply();
    }

    /**
     * Falls back to a new default TaroteaConfiguration when nothing is stored or the JSON cannot
     * be parsed. That fallback is cached, so later calls skip preferences.
     */
    public TaroteaConfiguration getConfiguration() {
        if (configuration == null) {
            String taroteaConfigurationString = sharedPreferences.getString("tarotea_configuration", "");
            if (taroteaConfigurationString == null || taroteaConfigurationString.equals("")) {
                configuration = new TaroteaConfiguration();
            } else {
                try {
                    Gson gson = new Gson();
                    configuration = gson.fromJson(taroteaConfigurationString, TaroteaConfiguration.class);
                } catch(Exception e) {
                    configuration = new TaroteaConfiguration();
                }

            }
        }
        return configuration;
    }

    // Cards
    public void setCards(ArrayList<TarotCard> tarotCards) {
        cards = tarotCards;
        Gson gson = new Gson();
        // The TypeToken passes the generic list type to Gson, so elements are serialized as
        // TarotCard.
        String taroteaCardsString = gson.toJson(
                cards,
                new TypeToken<List<TarotCard>>(){}.getType()
        );
        sharedPreferences.edit().putString("tarot_cards", taroteaCardsString).apply();
    }

    /**
     * Returns null when nothing is stored or parsing fails; the cache stays null, so the next call
     * reads preferences again.
     */
    public ArrayList<TarotCard> getCards() {
        if (cards == null) {
            String taroteaCardsString = sharedPreferences.getString("tarot_cards", "");
            if (taroteaCardsString == null || taroteaCardsString.equals(""))
                return null;
            else {
                try {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<TarotCard>>(){}.getType();
                    cards = gson.fromJson(taroteaCardsString, listType);
                } catch(Exception e) {
                    return null;
                }
            }
        }
        return cards;
    }

    // Yearly horoscopes
    public void setHoroscopes(ArrayList<HoroscopeYearly> horoscopes) {
        LocalData.horoscopes = horoscopes;
        Gson gson = new Gson();
        String horoscopesString = gson.toJson(
                LocalData.horoscopes,
                new TypeToken<List<HoroscopeYearly>>(){}.getType()
        );
        sharedPreferences.edit().putString("horoscope_yearly", horoscopesString).apply();
    }

    /**
     * Same caching as getCards, keyed on "horoscope_yearly".
     */
    public ArrayList<HoroscopeYearly> getHoroscopes() {
        if (horoscopes == null) {
            String horoscopeString = sharedPreferences.getString("horoscope_yearly", "");
            if (horoscopeString.equals(""))
                return null;
            else {
                try {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<HoroscopeYearly>>(){}.getType();
                    horoscopes = gson.fromJson(horoscopeString, listType);
                } catch(Exception e) {
                    return null;
                }
            }
        }
        return horoscopes;
    }

    // Navigations
    public int getHomeNavigations() {
        return sharedPreferences.getInt("home_navigations",0);
    }

    public void setHomeNavigations(int navigationsCount) {
        sharedPreferences.edit().putInt("home_navigations",navigationsCount).apply();
    }

    public void incrementHomeNavigations() {
        // A read followed by a separate write: a stored 4 becomes 5. Counters are 0 until first
        // written.
        int newNumber = getHomeNavigations() + 1;
        sharedPreferences.edit().putInt("home_navigations",newNumber).apply();
    }

    // Result Navigations
    public int getResultNavigations() {
        return sharedPreferences.getInt("result_navigations",0);
    }

    public void setResultNavigations(int navigationsCount) {
        sharedPreferences.edit().putInt("result_navigations",navigationsCount).apply();
    }

    public void incrementResultNavigations() {
        int newNumber = getResultNavigations() + 1;
        sharedPreferences.edit().putInt("result_navigations",newNumber).apply();
    }

    // App Opens
    public int getAppOpens() {
        return sharedPreferences.getInt("app_opens",0);
    }

    public void incrementAppOpens() {
        int newNumber = getAppOpens() + 1;
        sharedPreferences.edit().putInt("app_opens",newNumber).apply();
    }

    // Rate done
    public boolean getRateDone() {
        return sharedPreferences.getBoolean("rate_done", false);
    }

    public void setRateDone(boolean rateDone) {
        sharedPreferences.edit().putBoolean("rate_done",rateDone).apply();
    }

    // Daily Card
    public long getCurrentDailyCardDate() {
        // Timestamp of the current daily card, 0 if never set.
        return sharedPreferences.getLong("date_daily_card", 0);
    }

    public void setCurrentDailyCardDate(long timeStamp) {
        sharedPreferences.edit().putLong("date_daily_card",timeStamp).apply();
    }

    public TarotCard getDailyCard() {
        // Indexes the card list with the stored index, which defaults to 0, so getCards must
        // return a list whose size is greater than that index.
        return getCards().get(getDailyCardIndex());
    }

    public int getDailyCardIndex() {
        return sharedPreferences.getInt("daily_card_index", 0);
    }

    public void setDailyCardIndex(int index) {
        sharedPreferences.edit().putInt("daily_card_index",index).apply();
    }

    // Lucky Numbers
    public long getCurrentLuckyNumberDate() {
        // Same pattern as the daily card date, under its own key.
        return sharedPreferences.getLong("date_lucky_number", 0);
    }

    public void setCurrentLuckyNumberDate(long timeStamp) {
        sharedPreferences.edit().putLong("date_lucky_number",timeStamp).apply();
    }

    public int getSpecialLuckyNumber() {
        // Each lucky number has its own key and reads as 0 until set.
        return sharedPreferences.getInt("special_lucky_number", 0);
    }

    public void setSpecialLuckyNumber(int number) {
        sharedPreferences.edit().putInt("special_lucky_number",number).apply();
    }

    public int getMysticalLuckyNumber() {
        return sharedPreferences.getInt("mystical_lucky_number", 0);
    }

    public void setMysticalLuckyNumber(int number) {
        sharedPreferences.edit().putInt("mystical_lucky_number",number).apply();
    }

    public int getMagicLuckyNumber01() {
        return sharedPreferences.getInt("magic_lucky_number_one", 0);
    }

    public void setMagicLuckyNumber01(int number) {
        sharedPreferences.edit().putInt("magic_lucky_number_one",number).apply();
    }

    public int getMagicLuckyNumber02() {
        return sharedPreferences.getInt("magic_lucky_number_two", 0);
    }

    public void setMagicLuckyNumber02(int number) {
        sharedPreferences.edit().putInt("magic_lucky_number_two",number).apply();
    }

    public int getMagicLuckyNumber03() {
        return sharedPreferences.getInt("magic_lucky_number_three", 0);
    }

    public void setMagicLuckyNumber03(int number) {
        sharedPreferences.edit().putInt("magic_lucky_number_three",number).apply();
    }

    // Walkthrough Name
    public String getWalkthroughName() { return sharedPreferences.getString("walkthrough_name", "");}

    public void setWalkthroughName(String walkthroughName) { sharedPreferences.edit().putString("walkthrough_name",walkthroughName).apply();}

    // Walkthrough Gender
    public int getWalkthroughGender() { return sharedPreferences.getInt("walkthrough_gender", -1);}

    public void setWalkthroughGender(int gender) { sharedPreferences.edit().putInt("walkthrough_gender",gender).apply();}

    // Walkthrough Tarot
    public int getWalkthroughTarot() { return sharedPreferences.getInt("walkthrough_tarot", -1);}

    public void setWalkthroughTarot(int tarot) { sharedPreferences.edit().putInt("walkthrough_tarot",tarot).apply();}

    // Walkthrough Destiny
    public int getWalkthroughDestiny() { return sharedPreferences.getInt("walkthrough_destiny", -1);}

    public void setWalkthroughDestiny(int destiny) { sharedPreferences.edit().putInt("walkthrough_destiny",destiny).apply();}

    // Walkthrough Done
    public boolean getWalkthroughDone() {
        // Onboarding flags like this one read as false until set.
        return sharedPreferences.getBoolean("walkthrough_done", false);
    }

    public void setWalkthroughDone(boolean walkthroughDone) {
        sharedPreferences.edit().putBoolean("walkthrough_done",walkthroughDone).apply();
    }

    // Policy Agree
    public boolean getPolicyAgree() {
        return sharedPreferences.getBoolean("policy_agree", false);
    }

    public void setPolicyAgree(boolean policyAgree) {
        sharedPreferences.edit().putBoolean("policy_agree",policyAgree).apply();
    }

    // Confetti Done
    public boolean getConfettiDone() {
        return sharedPreferences.getBoolean("confetti_done", false);
    }

    public void setConfettiDone(boolean confettiDone) {
        sharedPreferences.edit().putBoolean("confetti_done",confettiDone).apply();
    }

    // Subscription Products

    public void setSubscriptionProducts(List<Package> subscriptionProducts) {
        // Cached and stored as JSON under "subscriptionProducts", with the TypeToken giving Gson
        // the element type.
        LocalData.subscriptionProducts = subscriptionProducts;
        Gson gson = new Gson();
        String subscriptionString = gson.toJson(
                subscriptionProducts,
                new TypeToken<List<Package>>() {
                }.getType());

        sharedPreferences.edit().putString("subscriptionProducts",subscriptionString).apply();
    }

    public List<Package> getSubscriptionProducts() {
        if (subscriptionProducts == null) {
            // Defaults to null here rather than an empty string, so an absent key returns null
            // straight away; a parse failure also returns null and leaves the cache empty.
            String subscriptionProductsString = sharedPreferences.getString("subscriptionProducts",null);
            if(subscriptionProductsString == null) return null;
            try {
                Gson gson = new Gson();
                subscriptionProducts = gson.fromJson(
                        subscriptionProductsString,
                        new TypeToken<List<Package>>() {}.getType());
            } catch(Exception e) {
                return null;
            }

        }
        return subscriptionProducts;
    }

    // Is Premium

    public void setIsPremium(Boolean isPremium) {
        // The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
        sharedPreferences.edit().putBoolean("is_premium",isPremium).apply();
    }

    public boolean getIsPremium() {
        return sharedPreferences.getBoolean("is_premium", false);
    }

    // Has Permission
    public boolean getIsPermissionGranted() {
        return sharedPreferences.getBoolean("permission_granted", false);
    }

    public void setIsPermissionGranted(boolean permissionGranted) {
        sharedPreferences.edit().putBoolean("permission_granted",permissionGranted).apply();
    }

    // Permission Denied Count
    public int getPermissionDeniedCount() {
        return sharedPreferences.getInt("permission_denied_count",0);
    }

    public void incrementPermissionDeniedCount() {
        int current = getPermissionDeniedCount();
        // A read followed by a separate write, so each call adds one to the stored count.
        sharedPreferences.edit().putInt("permission_denied_count",current + 1).apply();
    }

    public void resetPermissionDeniedCount() {
        // Writes 0 instead of removing the key; the getter's default is also 0.
        sharedPreferences.edit().putInt("permission_denied_count",0).apply();
    }

}
