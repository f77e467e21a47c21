/*
 * Holds a speaker's first name, last name and description as a Realm-stored, Serializable record
 * with plain getters and setters.
 */
package ch.norberen.data.objects;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm persist it, and Serializable lets it be put into a Bundle or
 * Intent.
 */
public class Speaker extends RealmObject implements Serializable
{
    private String firstname;
    private String lastname;
    private String description;

    public String getFirstname()
    {
        return firstname;
    }

    public void setFirstname(String firstname)
    {
        this.firstname = firstname;
    }

    public String getLastname()
    {
        return lastname;
    }

    public void setLastname(String lastname)
    {
        this.lastname = lastname;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
