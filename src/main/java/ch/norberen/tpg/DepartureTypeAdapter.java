/*
 * Gson deserializer that always yields a list of departures, whether the JSON holds an array of
 * departure objects or a single object. Each element is handed back to the context to deserialize
 * as a Departure, so a single object becomes a one-item list, and any other JSON type, such as a
 * primitive, raises a RuntimeException.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Departure;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DepartureTypeAdapter implements JsonDeserializer<List<Departure>> {
    @Override
    public List<Departure> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Departure> departures = new ArrayList<Departure>();

        if (json.isJsonArray())
        {
            for (JsonElement element : json.getAsJsonArray())
                departures.add((Departure) context.deserialize(element, Departure.class));
        }
        else if (json.isJsonObject())
        {
            departures.add((Departure) context.deserialize((JsonElement) json, Departure.class));
        }
        else throw new RuntimeException("Unexpected JSON type: " + json.getClass());

        return departures;
    }
}
