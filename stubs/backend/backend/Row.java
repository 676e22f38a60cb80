// Stand-in for the app's backend: one stored record (or reply object), keyed by the JSON names the app reads.
package backend;

import java.util.LinkedHashMap;

final class Row extends LinkedHashMap<String, Object> {

    String s(String k) {
        return Store.str(get(k));
    }

    long l(String k) {
        return Store.lng(get(k));
    }

    double d(String k) {
        return Store.dbl(get(k));
    }

    boolean b(String k) {
        Object v = get(k);
        return v instanceof Boolean ? (Boolean) v : "true".equals(Store.str(v));
    }

    Row with(String k, Object v) {
        put(k, v);
        return this;
    }

    /** A copy holding only these keys. */
    Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) {
            r.put(k, get(k));
        }
        return r;
    }

    Row copy() {
        Row r = new Row();
        r.putAll(this);
        return r;
    }
}
