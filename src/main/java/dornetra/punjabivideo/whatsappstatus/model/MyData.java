/*
 * Gson fills these classes by reflection, matching field names to the JSON keys resourceResponse,
 * data, results, bookmark, errorObject and resourceErrorObject. A key that is absent leaves its
 * field null, so each getter can return null.
 */
package dornetra.punjabivideo.whatsappstatus.model;

import com.google.gson.JsonElement;

import java.util.ArrayList;

/** The search service's reply. */
public class MyData {

    ResourceResponse resourceResponse;

    public ResourceResponse getResourceResponse() {
        return resourceResponse;
    }

    public static class ResourceResponse {
        Data data;
        /** The next page's bookmark; its toString() is its JSON. */
        JsonElement bookmark;
        ErrorObject errorObject;
        ErrorObject resourceErrorObject;

        public Data getData() {
            return data;
        }

        public JsonElement getBookmark() {
            return bookmark;
        }

        public ErrorObject getErrorObject() {
            return errorObject;
        }

        public ErrorObject getResourceErrorObject() {
            return resourceErrorObject;
        }
    }

    public static class Data {
        ArrayList<Results> results;

        public ArrayList<Results> getResults() {
            return results;
        }
    }

    public static class ErrorObject {
        /**
         * Declared as Object so any JSON value fits. Gson gives a String for a string, a Double
         * for a number and a map for an object. An empty {} yields an ErrorObject whose two fields
         * are null.
         */
        Object message, code;

        public Object getMessage() {
            return message;
        }

        public Object getCode() {
            return code;
        }
    }
}
