/*
 * Carries a set of optional profile fields, all plain strings, and converts them to and from JSON.
 * fromJson and toJson use the same key names, so an object written by toJson reads back with the
 * same non-null values. merge overlays the non-empty fields of one object onto another. No field
 * is validated or parsed, so values such as age stay as text.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handling gender, age and interests
 */
public class DemographicData {

    /**
     * Every field is public and starts null. A null field counts as absent: toJson omits its key,
     * and merge never copies it.
     */
    public String age;
    public String ageGroup;
    public String birthDate;
    public String gender;
    public String education;
    public String maritalStatus;
    public String maritalProbability;
    public String parentalStatus;
    public String parentalProbability;
    public String householdIncome;
    public String employmentStatus;
    public String employmentProbability;
    public String city;
    public String state;
    public String country;
    public String postalCode;
    public String areaCode;
    public String region;
    public String interests;
    public String os;

    public DemographicData() {
    }


    /**
     * Each key is read in its own try so that a missing key does not stop the rest. getString
     * throws JSONException for an absent key, the empty catch ignores it, and the field stays
     * null. getString also turns a non-string value such as the number 34 into "34". Example:
     * {"age":"34","city":"Bergen"} yields age "34", city "Bergen" and null in every other field. j
     * must not be null, because the resulting NullPointerException is not caught.
     */
    public static DemographicData fromJson(JSONObject j) {
        DemographicData d = new DemographicData();
        try {
            d.age = j.getString("age");
        } catch (JSONException e) {
        }
        try {
            d.ageGroup = j.getString("ageGroup");
        } catch (JSONException e) {
        }
        try {
            d.birthDate = j.getString("birthDate");
        } catch (JSONException e) {
        }
        try {
            d.gender = j.getString("gender");
        } catch (JSONException e) {
        }
        try {
            d.education = j.getString("education");
        } catch (JSONException e) {
        }
        try {
            d.maritalStatus = j.getString("maritalStatus");
        } catch (JSONException e) {
        }

        try {
            d.maritalProbability = j.getString("maritalProbability");
        } catch (JSONException e) {
        }
        try {
            d.householdIncome = j.getString("householdIncome");
        } catch (JSONException e) {
        }
        try {
            d.parentalStatus = j.getString("parentalStatus");
        } catch (JSONException e) {
        }
        try {
            d.parentalProbability = j.getString("parentalProbability");
        } catch (JSONException e) {
        }
        // The JSON key is spelled employementStatus here and in toJson, while the field is
        // employmentStatus. Both directions must keep the same spelling, or the value no longer
        // round-trips. The probability key below follows the same rule.
        try {
            d.employmentStatus = j.getString("employementStatus");
        } catch (JSONException e) {
        }
        try {
            d.employmentProbability = j.getString("employementProbability");
        } catch (JSONException e) {
        }
        try {
            d.city = j.getString("city");
        } catch (JSONException e) {
        }
        try {
            d.state = j.getString("state");
        } catch (JSONException e) {
        }
        try {
            d.country = j.getString("country");
        } catch (JSONException e) {
        }
        try {
            d.postalCode = j.getString("postalCode");
        } catch (JSONException e) {
        }
        try {
            d.areaCode = j.getString("areaCode");
        } catch (JSONException e) {
        }
        try {
            d.region = j.getString("region");
        } catch (JSONException e) {
        }
        try {
            d.os = j.getString("os");
        } catch (JSONException e) {
        }
        try {
            d.interests = j.getString("interests");
        } catch (JSONException e) {
        }
        return d;
    }


    /**
     * A null object gives null. JSONObject.put with a null value removes the key instead of
     * storing JSON null, so null fields are left out. For example, an object holding only gender
     * "f" gives {"gender":"f"}. Empty strings are kept as "".
     */
    public static JSONObject toJson(DemographicData d) {
        if (d == null) {
            return null;
        }
        JSONObject j = new JSONObject();
        try {
            j.put("age", d.age);
        } catch (JSONException e) {
        }
        try {
            j.put("ageGroup", d.ageGroup);
        } catch (JSONException e) {
        }
        try {
            j.put("birthDate", d.birthDate);
        } catch (JSONException e) {
        }
        try {
            j.put("gender", d.gender);
        } catch (JSONException e) {
        }
        try {
            j.put("education", d.education);
        } catch (JSONException e) {
        }
        try {
            j.put("maritalStatus", d.maritalStatus);
        } catch (JSONException e) {
        }
        try {
            j.put("maritalProbability", d.maritalProbability);
        } catch (JSONException e) {
        }

        try {
            j.put("householdIncome", d.householdIncome);
        } catch (JSONException e) {
        }
        try {
            j.put("parentalStatus", d.parentalStatus);
        } catch (JSONException e) {
        }
        try {
            j.put("parentalProbability", d.parentalProbability);
        } catch (JSONException e) {
        }
        // Same spelling as fromJson reads, employementStatus rather than the field name.
        try {
            j.put("employementStatus", d.employmentStatus);
        } catch (JSONException e) {
        }
        try {
            j.put("employementProbability", d.employmentProbability);
        } catch (JSONException e) {
        }
        try {
            j.put("city", d.city);
        } catch (JSONException e) {
        }
        try {
            j.put("state", d.state);
        } catch (JSONException e) {
        }
        try {
            j.put("country", d.country);
        } catch (JSONException e) {
        }
        try {
            j.put("postalCode", d.postalCode);
        } catch (JSONException e) {
        }
        try {
            j.put("areaCode", d.areaCode);
        } catch (JSONException e) {
        }
        try {
            j.put("region", d.region);
        } catch (JSONException e) {
        }
        try {
            j.put("os", d.os);
        } catch (JSONException e) {
        }
        try {
            j.put("interests", d.interests);
        } catch (JSONException e) {
        }
        return j;
    }

    /**
     * Copies each field of from into to when that field is neither null nor empty, and leaves the
     * other fields of to untouched. to is changed in place and returned, or a new object is built
     * when to is null. from must not be null, since its fields are read directly. Example:
     * from.city "Oslo", from.gender "" and to.gender "f" give to.city "Oslo", with gender still
     * "f".
     */
    public static DemographicData merge(DemographicData from, DemographicData to) {
        if (to == null) {
            to = new DemographicData();
        }
        if (!TextUtils.isEmpty(from.age)) {
            to.age = from.age;
        }
        if (!TextUtils.isEmpty(from.ageGroup)) {
            to.ageGroup = from.ageGroup;
        }
        if (!TextUtils.isEmpty(from.birthDate)) {
            to.birthDate = from.birthDate;
        }
        if (!TextUtils.isEmpty(from.gender)) {
            to.gender = from.gender;
        }
        if (!TextUtils.isEmpty(from.education)) {
            to.education = from.education;
        }
        if (!TextUtils.isEmpty(from.maritalStatus)) {
            to.maritalStatus = from.maritalStatus;
        }
        if (!TextUtils.isEmpty(from.maritalProbability)) {
            to.maritalProbability = from.maritalProbability;
        }
        if (!TextUtils.isEmpty(from.parentalStatus)) {
            to.parentalStatus = from.parentalStatus;
        }
        if (!TextUtils.isEmpty(from.parentalProbability)) {
            to.parentalProbability = from.parentalProbability;
        }
        if (!TextUtils.isEmpty(from.householdIncome)) {
            to.householdIncome = from.householdIncome;
        }
        if (!TextUtils.isEmpty(from.employmentStatus)) {
            to.employmentStatus = from.employmentStatus;
        }
        if (!TextUtils.isEmpty(from.employmentProbability)) {
            to.employmentProbability = from.employmentProbability;
        }
        if (!TextUtils.isEmpty(from.city)) {
            to.city = from.city;
        }
        if (!TextUtils.isEmpty(from.state)) {
            to.state = from.state;
        }
        if (!TextUtils.isEmpty(from.country)) {
            to.country = from.country;
        }
        if (!TextUtils.isEmpty(from.postalCode)) {
            to.postalCode = from.postalCode;
        }
        if (!TextUtils.isEmpty(from.areaCode)) {
            to.areaCode = from.areaCode;
        }
        if (!TextUtils.isEmpty(from.region)) {
            to.region = from.region;
        }
        if (!TextUtils.isEmpty(from.interests)) {
            to.interests = from.interests;
        }
        if (!TextUtils.isEmpty(from.os)) {
            to.os = from.os;
        }
        return to;
    }
}
