/*
 * Gson deserializer that reads the "deviation" member of a JSON object and always returns a list
 * of Deviation objects. An array gives one entry per element, any other value is deserialized as
 * one Deviation in a one-item list. Input that is not a JSON object gives an empty list.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Deviation;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeviationTypeAdapter implements JsonDeserializer<List<Deviation>>
{
    @Override
    public List<Deviation> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Deviation> deviations = new ArrayList<Deviation>();

        if (json.isJsonObject())
        {
            JsonElement deviation = json.getAsJsonObject().get("deviation");

            if (deviation.isJsonArray())
            {
                for (JsonElement element : deviation.getAsJsonArray())
                    deviations.add((Deviation) context.deserialize(element, Deviation.class));
            }
            else
            {
                deviations.add((Deviation) context.deserialize(deviation, Deviation.class));
            }
        }

        return deviations;
    }
}
