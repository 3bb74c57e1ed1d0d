// Stand-in for Google User Messaging Platform SDK consent-update listener: declarations only.
package app.callbacks;

public interface ConsentInfoUpdateListener {
}
