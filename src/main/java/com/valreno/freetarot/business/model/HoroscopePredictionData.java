package com.valreno.freetarot.business.model;

/**
 * One day's prediction for one sign, as the daily horoscope screens show it. date is the day that
 * was asked for, as yyyy-MM-dd.
 */
public class HoroscopePredictionData {

    private String date;
    private String personal;
    private String health;
    private String profession;
    private String emotions;
    private String travel;

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getPersonal() { return personal; }

    public void setPersonal(String personal) { this.personal = personal; }

    public String getHealth() { return health; }

    public void setHealth(String health) { this.health = health; }

    public String getProfession() { return profession; }

    public void setProfession(String profession) { this.profession = profession; }

    public String getEmotions() { return emotions; }

    public void setEmotions(String emotions) { this.emotions = emotions; }

    public String getTravel() { return travel; }

    public void setTravel(String travel) { this.travel = travel; }
}
