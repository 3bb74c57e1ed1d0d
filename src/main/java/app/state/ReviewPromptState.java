package app.state;

/**
 * Taps on the review dialog's button so far: 0 asks for a review, then the store page opens.
 */
public final class ReviewPromptState {
    /**
     * Static, so there is one count per process, starting from 0 in each new process.
     */
    public static int promptCount = 0;
}
