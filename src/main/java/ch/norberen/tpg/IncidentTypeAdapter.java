/*
 * Gson deserializer that reads the "perturbation" member of a JSON object and returns it as a list
 * of Incident objects. An array gives one Incident per element, any other value gives a one-item
 * list. Input that is not a JSON object gives an empty list.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Incident;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IncidentTypeAdapter implements JsonDeserializer<List<Incident>>
{
    @Override
    public List<Incident> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Incident> incidents = new ArrayList<Incident>();

        if (json.isJsonObject())
        {
            JsonElement perturbation = json.getAsJsonObject().get("perturbation");

            if (perturbation.isJsonArray())
            {
                for (JsonElement element : perturbation.getAsJsonArray())
                    incidents.add((Incident) context.deserialize(element, Incident.class));
            }
            else
            {
                incidents.add((Incident) context.deserialize(perturbation, Incident.class));
            }
        }

        return incidents;
    }
}
