/*
 * Background task that takes the first location given to execute, asks
 * TpgController.getDepartureGroups for the nearby lines using its latitude and longitude as
 * strings, and delivers the result to the listener on the main thread. An exception is stored in a
 * field and yields null; a null result or null listener means no callback.
 */
package ch.norberen.tpg;

import android.location.Location;
import android.os.AsyncTask;

import ch.norberen.tpg.models.Line;

import java.util.List;

public class TpgControllerTask extends AsyncTask<Location, Void, List<Line>>{

    private Exception exception;
    private TpgControllerTaskListener mListener;

    public TpgControllerTask(TpgControllerTaskListener listener){
        mListener = listener;
    }

    @Override
    protected List<Line> doInBackground(Location... location) {
        try {
            return TpgController.getDepartureGroups(String.valueOf(location[0].getLatitude()), String.valueOf(location[0].getLongitude()));
        } catch (Exception e) {
            this.exception = e;

            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Line> lines) {
        // TODO: check this.exception
        if(lines != null && mListener != null)
            mListener.callback(lines);
    }
}
