/*
 * Gson deserializer that reads the "ligneDestination" member of a JSON object and always returns a
 * list of destinations. An array yields one Destination per element, and any other value is
 * deserialized as a single Destination in a one-item list. Input that is not a JSON object gives
 * an empty list rather than an error.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Destination;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DestinationTypeAdapter implements JsonDeserializer<List<Destination>>
{
    @Override
    public List<Destination> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Destination> destinations = new ArrayList<Destination>();

        if (json.isJsonObject())
        {
            JsonElement ligneDestination = json.getAsJsonObject().get("ligneDestination");

            if (ligneDestination.isJsonArray())
            {
                for (JsonElement element : ligneDestination.getAsJsonArray())
                    destinations.add((Destination) context.deserialize(element, Destination.class));
            }
            else
            {
                destinations.add((Destination) context.deserialize(ligneDestination, Destination.class));
            }
        }

        return destinations;
    }
}
