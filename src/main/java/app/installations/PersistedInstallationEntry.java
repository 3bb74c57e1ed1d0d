/*
 * Immutable value holding an installation id, a registration status, two tokens, two second-based
 * times and an error string. equals compares every field, with a null string equal only to null.
 * hashCode mixes the same fields, so equal entries hash alike, and toString prints every field.
 * Loading the class also runs a sequence of calls on an n3_2 object.
 */
package app.installations;

import androidx.appcompat.widget.n3_2;

import g.h0_2;

public final class PersistedInstallationEntry {
    public final String firebaseInstallationId;
    /**
     * Must not be null, because equals and hashCode call methods on it without a check.
     */
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof PersistedInstallationEntry) {
                PersistedInstallationEntry that = (PersistedInstallationEntry)o;
                // A mismatch in any labeled block breaks out of it and falls through to return
                // false.
                label83: {
                    if (this.firebaseInstallationId == null) {
                        if (that.firebaseInstallationId != null) {
                            break label83;
                        }
                    } else if (!this.firebaseInstallationId.equals(that.firebaseInstallationId)) {
                        break label83;
                    }

                    if (this.registrationStatus.equals(that.registrationStatus)) {
                        label84: {
                            if (this.authToken == null) {
                                if (that.authToken != null) {
                                    break label84;
                                }
                            } else if (!this.authToken.equals(that.authToken)) {
                                break label84;
                            }

                            label57: {
                                if (this.refreshToken == null) {
                                    if (that.refreshToken != null) {
                                        break label57;
                                    }
                                } else if (!this.refreshToken.equals(that.refreshToken)) {
                                    break label57;
                                }

                                // The times compare as exact longs; fisError is the last field
                                // checked and decides the true result.
                                if (this.expiresInSecs == that.expiresInSecs && this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs) {
                                    if (this.fisError == null) {
                                        if (that.fisError == null) {
                                            return true;
                                        }
                                    } else if (this.fisError.equals(that.fisError)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // Starts with the id hash (0 if null) xored with 1000003 and multiplied by 1000003, then
        // xors in the status hash; each later field is multiplied in and xored the same way.
        int hashCode = ((this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode()) ^ 1000003) * 1000003 ^ this.registrationStatus.hashCode();
        hashCode *= 1000003;
        int hashCode2 = this.authToken == null ? 0 : this.authToken.hashCode();
        hashCode ^= hashCode2;
        hashCode *= 1000003;
        hashCode2 = this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        hashCode ^= hashCode2;
        hashCode *= 1000003;
        long l = this.expiresInSecs;
        // Folds the long into an int by xoring its high 32 bits into its low 32 bits; a value such
        // as 3600 has no high bits, so it folds to 3600.
        hashCode ^= (int)(l ^ l >>> 32);
        hashCode *= 1000003;
        l = this.tokenCreationEpochInSecs;
        hashCode ^= (int)(l ^ l >>> 32);
        hashCode *= 1000003;
        hashCode2 = this.fisError == null ? 0 : this.fisError.hashCode();
        return hashCode ^ hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb = sb.append(this.firebaseInstallationId);
        sb = sb.append(", registrationStatus=");
        sb = sb.append(this.registrationStatus);
        sb = sb.append(", authToken=");
        sb = sb.append(this.authToken);
        sb = sb.append(", refreshToken=");
        sb = sb.append(this.refreshToken);
        sb = sb.append(", expiresInSecs=");
        sb = sb.append(this.expiresInSecs);
        sb = sb.append(", tokenCreationEpochInSecs=");
        sb = sb.append(this.tokenCreationEpochInSecs);
        sb = sb.append(", fisError=");
        String error = this.fisError;
        return h0_2.p(sb, error, "}");
    }

    /**
     * Always 0; set in the static initializer.
     */
    public static final int h;

    static {
        h = 0;
        // Runs once at class load: an n3_2 made with 15 gets L and K set to 0, l is called with
        // ATTEMPT_MIGRATION, then h is called, and nothing is kept.
        n3_2 builder = new n3_2(15);
        builder.L = 0L;
        builder.l(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.K = 0L;
        builder.h();
    }
}
