/*
 * A value key that wraps one string; equality and hashing both depend only on that string, so
 * instances can serve as map or set keys.
 */
package app.common;

import api.ApiOptions;

import java.util.Arrays;

import objects.Equality;

public final class PackageKey implements ApiOptions {
    public static final PackageKey EMPTY = new PackageKey(new ValueHolder(0).value);

    public final String value;

    public PackageKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PackageKey)) {
            return false;
        } else {
            PackageKey other = (PackageKey) o;
            return Equality.equal(this.value, other.value);
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps hashCode consistent with equals, since equal strings
        // give equal hashes.
        Object[] values = new Object[]{this.value};
        return Arrays.hashCode(values);
    }
}
