/*
 * Account profile holder whose constructor copies fifteen values into public fields of the same
 * names, each also read through a getter. Dates and gender are kept as plain strings with no
 * parsing or checks.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

@SuppressWarnings("unused")
public class UserAccountInfo
{
    /**
     * Arguments are stored unchanged, nulls included. Fourteen adjacent String parameters cannot
     * be told apart by the compiler, so swapped arguments go unnoticed.
     */
    public UserAccountInfo(String id, String loginId, String firstName, String lastName, String displayName, String dateOfBirth, String gender, String email, String country, String postalCode, String cultureCode, String dateCreated, String dateModified, String verifiedDate, boolean isActive)
    {
        this.id = id;
        this.loginId = loginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.email = email;
        this.country = country;
        this.postalCode = postalCode;
        this.cultureCode = cultureCode;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.verifiedDate = verifiedDate;
        this.isActive = isActive;
    }
    /**
     * Fields are public and non-final, so any code may overwrite them after construction, and the
     * getters then return the new values.
     */
    public String id;
    public String loginId;
    public String firstName;
    public String lastName;
    public String displayName;
    public String dateOfBirth;
    public String gender;
    public String email;
    public String country;
    public String postalCode;
    public String cultureCode;
    public String dateCreated;
    public String dateModified;
    public String verifiedDate;
    public boolean isActive;

    public String getId()
    {
        return id;
    }

    /**
     * Returns loginId; there is no separate user name field.
     */
    public String getUserName()
    {
        return loginId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public String getDateOfBirth()
    {
        // Returned exactly as stored, in whatever format the caller supplied.
        return dateOfBirth;
    }

    public String getGender()
    {
        return gender;
    }

    public String getEmail()
    {
        return email;
    }

    public String getCountry()
    {
        return country;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public String getCultureCode()
    {
        return cultureCode;
    }

    public String getDateCreated()
    {
        return dateCreated;
    }

    public String getDateModified()
    {
        return dateModified;
    }

    public String getVerifiedDate()
    {
        return verifiedDate;
    }

    /**
     * Named getIsActive rather than isActive; it returns the isActive field.
     */
    public boolean getIsActive()
    {
        return isActive;
    }

}
