/*
 * Gson deserializer that returns a list of stops from either a JSON array, one Stop per element,
 * or a single object wrapped as a one-item list. Each element is deserialized by the context; any
 * other JSON type raises a RuntimeException.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Stop;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StopTypeAdapter implements JsonDeserializer<List<Stop>>
{
    @Override
    public List<Stop> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Stop> stops = new ArrayList<Stop>();

        if (json.isJsonArray())
        {
            for (JsonElement element : json.getAsJsonArray())
                stops.add((Stop) context.deserialize(element, Stop.class));
        }
        else if (json.isJsonObject())
        {
            stops.add((Stop) context.deserialize((JsonElement) json, Stop.class));
        }
        else throw new RuntimeException("Unexpected JSON type: " + json.getClass());

        return stops;
    }
}
