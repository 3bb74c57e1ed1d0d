// Stand-in for Firebase Installations' RegistrationStatus: declarations only.
package app.installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION
}
