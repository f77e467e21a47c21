/*
 * Gson deserializer that turns either an array of objects, each carrying a "lineCode" string, or a
 * bare string into a list of Line objects built from that code alone. Other members of each object
 * are ignored, and any other JSON shape, such as a single object, raises a RuntimeException.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Line;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LigneTypeAdapter implements JsonDeserializer<List<Line>>
{
    @Override
    public List<Line> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        List<Line> lines = new ArrayList<Line>();

        if (json.isJsonArray())
        {
            for (JsonElement element : json.getAsJsonArray())
            {
                String lineCode = element.getAsJsonObject().getAsJsonPrimitive("lineCode").getAsString();
                lines.add(new Line(lineCode));
            }
        }
        else if (json.isJsonPrimitive())
        {
            lines.add(new Line(json.getAsString()));
        }
        else throw new RuntimeException("Unexpected JSON type: " + json.getClass());

        return lines;
    }
}
