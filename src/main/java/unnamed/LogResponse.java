/*
 * Holds the wait time read from a JSON log response, and compares, hashes and prints instances by
 * that single value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Only the first nextRequestWaitMillis key counts: keys before it are skipped with
                // skipValue, and parsing stops as soon as it is found.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON string or a number, so both
                    // {"nextRequestWaitMillis":"500"} and {"nextRequestWaitMillis":500} give 500.
                    // A non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            if (this.waitMillis == ((LogResponse) obj).waitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long millis = this.waitMillis;
        // Folds the high and low 32 bits of the long together, then XORs a constant, so equal
        // waits hash equally.
        return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.waitMillis + "}";
    }
}
