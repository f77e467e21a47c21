/*
 * Gives response callbacks a Gson parser that accepts loose server values: an empty integer string
 * becomes 0, and a date that does not match "yyyy-MM-dd HH:mm:ss" is logged and becomes null.
 * Subclasses still supply onSuccess, onError and onData.
 */
package ch.norberen.aklibrary.networking;

import ch.norberen.aklibrary.utilities.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AkResponseProcessor implements AkRequest.AkRequestCallbackCustom {

	private static final long serialVersionUID = 5586999071160253788L;
	
	/**
	 * Returns a Gson instance used to parse a response.
	 * 
	 * @return
	 */
	protected Gson getGson() {
		// Each call builds a new Gson, so these adapters apply only to parsers obtained from this
		// method.
		final Gson gson = new GsonBuilder()
			.registerTypeAdapter(Integer.class, new IntegerDeserializer())
			.registerTypeAdapter(Date.class, new DateDeserializer())
			.create();
		
		return gson;
	}

	/**
	 * Integer deserializer
	 * 
	 */
	private class IntegerDeserializer implements JsonDeserializer<Integer> {
		@Override
		public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			// The cast expects a JSON primitive, so an object or array in an Integer field throws
			// ClassCastException.
			JsonPrimitive primitive = (JsonPrimitive) json;

			// For example, "42" gives 42 and "" gives 0.
			if (!primitive.getAsString().equals(""))
				return primitive.getAsInt();
			else
				return 0;
		}
	}

	/**
	 * Date deserializer
	 * 
	 */
	private class DateDeserializer implements JsonDeserializer<Date> {

		@Override
		public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			JsonPrimitive primitive = (JsonPrimitive) json;
			// The format is built per call and uses the device's default time zone; a value
			// without the time part fails to parse.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			try {
				return dateFormat.parse(primitive.getAsString());
			} catch (Exception e) {
				Log.e("Unable to parse date: " + e);
				return null;
			}
		}

	}

}
