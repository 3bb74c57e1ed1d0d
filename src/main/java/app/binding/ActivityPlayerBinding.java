/*
 * Builds a typed holder of views for the player screen by inflating the activity_player layout and
 * checking that each required view exists with the expected class. The static inflate method does
 * all the work. It inflates the layout without a parent, looks views up in a fixed order from the
 * root and then from the lyrics_zone and playControl subtrees, wraps those two subtrees in
 * LyricsZoneBinding and PlayControlsBinding, and hands a subset of the results to the constructor.
 * A local int records the id of the lookup in progress, so when any lookup yields null the method
 * throws a NullPointerException that names that id. The finished object keeps eight final
 * references and has no other state.
 */
package app.binding;

import android.support.v4.media.LyricsZoneBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.PlayControlsBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrizo.nor.R;
import com.elrizo.nor.mywork.LrcView;

import review.ReviewPromptState;

/**
 * Every field is public and final, so the references cannot be reassigned after construction,
 * though the views they point to stay mutable; the class itself is final and cannot be subclassed.
 */
public final class ActivityPlayerBinding {
    /**
     * Stores each argument in the matching field with no null or type checks, so any caller other
     * than inflate must supply non-null views itself. The parameters are distinct, yet inflate
     * passes the same RelativeLayout for rootLayout and contentLayout; a caller building the
     * binding by hand could pass two different views.
     */
    public ActivityPlayerBinding(RelativeLayout rootLayout, RelativeLayout contentLayout, FrameLayout bannerLayout, LottieAnimationView equalizerView, FrameLayout lyricsLayout, LyricsZoneBinding lyricsZone, PlayControlsBinding playControl, RecyclerView songList) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.equalizerView = equalizerView;
        this.lyricsLayout = lyricsLayout;
        this.lyricsZone = lyricsZone;
        this.playControl = playControl;
        this.songList = songList;
    }

    /**
     * Returns a fully populated binding or throws; it never returns null. A missing view raises
     * NullPointerException with the view's resource name. A view present under the right id but of
     * the wrong class raises ClassCastException from the cast, which carries no id. Each lookup
     * runs only when every earlier one succeeded, so only the first missing view in the order
     * below is reported even if several are absent.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated tree detached. With no parent
        // to create LayoutParams, the root's own layout_ attributes from the XML are not turned
        // into params here, and the caller must attach rootLayout itself, for example through
        // setContentView.
        View rootView = inflater.inflate(R.layout.activity_player, null, false);
        // i always holds the id of the lookup that is about to run, because it is reassigned
        // before each findViewById call. When a check fails, control falls out of every nested if
        // to the throw at the end, and this value is what names the missing view. The initial
        // value equals the first lookup's id, so even a failure of the very first check is
        // reported correctly.
        int i = R.id.ImageView_Close;
        // First check in the chain, searched from the whole inflated tree. The result is cast to
        // FloatingActionButton before the null test, so a view of another class under this id
        // fails here with ClassCastException instead of the usual message, while a null result
        // passes the cast and reaches the test.
        FloatingActionButton imageClear = (FloatingActionButton) ReviewPromptState.findViewById(rootView, R.id.ImageView_Close);
        if (imageClear != null) {
            i = R.id.ImageView_Search;
            FloatingActionButton imageSearchButton = (FloatingActionButton) ReviewPromptState.findViewById(rootView, R.id.ImageView_Search);
            if (imageSearchButton != null) {
                // rootView itself is cast with no null test, and the layout's top element must be
                // a RelativeLayout or this line throws ClassCastException. The cast sits after two
                // lookups, so a missing ImageView_Close or ImageView_Search is reported before a
                // wrong root class is noticed.
                RelativeLayout rootLayout = (RelativeLayout) rootView;
                i = R.id.bannerId;
                // bannerId is one of the few views here that end up in a field, as bannerLayout.
                FrameLayout bannerLayout = (FrameLayout) ReviewPromptState.findViewById(rootView, R.id.bannerId);
                if (bannerLayout != null) {
                    i = R.id.btnSpeak;
                    ImageButton btnSpeak = (ImageButton) ReviewPromptState.findViewById(rootView, R.id.btnSpeak);
                    if (btnSpeak != null) {
                        i = R.id.e;
                        ImageView e = (ImageView) ReviewPromptState.findViewById(rootView, R.id.e);
                        if (e != null) {
                            i = R.id.editTextSearch;
                            EditText editTextSearch = (EditText) ReviewPromptState.findViewById(rootView, R.id.editTextSearch);
                            if (editTextSearch != null) {
                                i = R.id.equalizeR;
                                // The view under the id equalizeR is kept in the equalizerView
                                // field, and the cast requires the layout to declare a
                                // LottieAnimationView or a subclass under that id.
                                LottieAnimationView equalizerView = (LottieAnimationView) ReviewPromptState.findViewById(rootView, R.id.equalizeR);
                                if (equalizerView != null) {
                                    i = R.id.iis;
                                    RelativeLayout menuBig = (RelativeLayout) ReviewPromptState.findViewById(rootView, R.id.iis);
                                    if (menuBig != null) {
                                        i = R.id.img_search;
                                        ImageView searchImageLarge = (ImageView) ReviewPromptState.findViewById(rootView, R.id.img_search);
                                        if (searchImageLarge != null) {
                                            i = R.id.lyrics;
                                            // lyrics is a different id from lyrics_zone below;
                                            // this FrameLayout is kept as lyricsLayout, while the
                                            // lyrics_zone view is passed to LyricsZoneBinding
                                            // instead of getting a field of its own.
                                            FrameLayout lyricsLayout = (FrameLayout) ReviewPromptState.findViewById(rootView, R.id.lyrics);
                                            if (lyricsLayout != null) {
                                                i = R.id.lyrics_zone;
                                                // Held as a plain View for now: it becomes the
                                                // search root for the next seven lookups, and its
                                                // cast to LinearLayout is deferred until all of them
                                                // succeed.
                                                View lyricsZoneView = ReviewPromptState.findViewById(rootView, R.id.lyrics_zone);
                                                if (lyricsZoneView != null) {
                                                    i = R.id.ControLsizeOf;
                                                    // From here to txt_lyrics the search starts at
                                                    // lyricsZoneView rather than rootView, so each of
                                                    // these ids is expected inside the lyrics zone.
                                                    LinearLayout fontSizeControls = (LinearLayout) ReviewPromptState.findViewById(lyricsZoneView, R.id.ControLsizeOf);
                                                    if (fontSizeControls != null) {
                                                        i = R.id.ScrollLyrics;
                                                        ScrollView scrollView = (ScrollView) ReviewPromptState.findViewById(lyricsZoneView, R.id.ScrollLyrics);
                                                        if (scrollView != null) {
                                                            i = R.id.btnDecreaseFont;
                                                            // btnDecreaseFont, btnFacebook and btnIncreaseFont
                                                            // are all cast to Button, so the layout cannot
                                                            // declare any of them as an ImageButton, which does
                                                            // not extend Button.
                                                            Button btnDecreaseFont = (Button) ReviewPromptState.findViewById(lyricsZoneView, R.id.btnDecreaseFont);
                                                            if (btnDecreaseFont != null) {
                                                                i = R.id.btnFacebook;
                                                                Button btnFacebook = (Button) ReviewPromptState.findViewById(lyricsZoneView, R.id.btnFacebook);
                                                                if (btnFacebook != null) {
                                                                    i = R.id.btnIncreaseFont;
                                                                    Button btnIncreaseFont = (Button) ReviewPromptState.findViewById(lyricsZoneView, R.id.btnIncreaseFont);
                                                                    if (btnIncreaseFont != null) {
                                                                        i = R.id.lrc_view;
                                                                        // The cast needs LrcView or a subclass; a plain
                                                                        // TextView or any other platform view under lrc_view
                                                                        // fails here with ClassCastException.
                                                                        LrcView lrcView = (LrcView) ReviewPromptState.findViewById(lyricsZoneView, R.id.lrc_view);
                                                                        if (lrcView != null) {
                                                                            i = R.id.txt_lyrics;
                                                                            // This TextView is found under txt_lyrics and is
                                                                            // separate from the lyricsLayout FrameLayout found
                                                                            // under lyrics from the root.
                                                                            TextView lyrics = (TextView) ReviewPromptState.findViewById(lyricsZoneView, R.id.txt_lyrics);
                                                                            if (lyrics != null) {
                                                                                // The zone root is cast to LinearLayout only now,
                                                                                // after its seven children were found. If
                                                                                // lyrics_zone is declared as another class, every
                                                                                // child lookup still passes and the failure appears
                                                                                // here as ClassCastException. Arguments go root
                                                                                // first, then the children in lookup order; the
                                                                                // three Button arguments share a type, so reordering
                                                                                // them compiles but wires the wrong buttons.
                                                                                LyricsZoneBinding lyricsZone = new LyricsZoneBinding((LinearLayout) lyricsZoneView, fontSizeControls, scrollView, btnDecreaseFont, btnFacebook, btnIncreaseFont, lrcView, lyrics);
                                                                                i = R.id.playControl;
                                                                                // The play-control subtree is found from the whole
                                                                                // tree, after the lyrics zone binding has been
                                                                                // built, and is kept as a plain View until its cast
                                                                                // further down.
                                                                                View playControlView = ReviewPromptState.findViewById(rootView, R.id.playControl);
                                                                                if (playControlView != null) {
                                                                                    // The same id, ImageView_Search, was checked earlier,
                                                                                    // but there the search ran from rootView
                                                                                    // and the result was cast to FloatingActionButton.
                                                                                    // This lookup starts from playControlView and casts
                                                                                    // to ImageView, so the id must resolve to an
                                                                                    // ImageView inside the play-control subtree.
                                                                                    // Changing the search root would return a different
                                                                                    // view, and the cast could then fail.
                                                                                    i = R.id.ImageView_Search;
                                                                                    ImageView imageSearch = (ImageView) ReviewPromptState.findViewById(playControlView, R.id.ImageView_Search);
                                                                                    if (imageSearch != null) {
                                                                                        i = R.id.LyricsList;
                                                                                        // This and every remaining lookup through view_stub
                                                                                        // searches from playControlView.
                                                                                        TextView lyricsList = (TextView) ReviewPromptState.findViewById(playControlView, R.id.LyricsList);
                                                                                        if (lyricsList != null) {
                                                                                            i = R.id.ad_notification_view;
                                                                                            // adNotification becomes the fourth
                                                                                            // PlayControlsBinding argument, right after
                                                                                            // lyricsList; both are TextViews, so their order
                                                                                            // matters.
                                                                                            TextView adNotification = (TextView) ReviewPromptState.findViewById(playControlView, R.id.ad_notification_view);
                                                                                            if (adNotification != null) {
                                                                                                i = R.id.btn_backward;
                                                                                                // btn_backward is stored in btnPrevious and
                                                                                                // btn_forward in btnNext; PlayControlsBinding
                                                                                                // receives them fifth and sixth, in that order.
                                                                                                ImageButton btnPrevious = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_backward);
                                                                                                if (btnPrevious != null) {
                                                                                                    i = R.id.btn_forward;
                                                                                                    ImageButton btnNext = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_forward);
                                                                                                    if (btnNext != null) {
                                                                                                        i = R.id.btn_lyrics;
                                                                                                        // Despite its id prefix, btn_lyrics is cast to
                                                                                                        // FrameLayout, so the layout must declare a
                                                                                                        // FrameLayout or a subclass under it.
                                                                                                        FrameLayout btnLyricsToggle = (FrameLayout) ReviewPromptState.findViewById(playControlView, R.id.btn_lyrics);
                                                                                                        if (btnLyricsToggle != null) {
                                                                                                            i = R.id.btn_mute;
                                                                                                            // btn_mute, btn_pause and btn_play are three
                                                                                                            // separate ImageButtons, and each id must be present
                                                                                                            // for inflate to succeed.
                                                                                                            ImageButton btnMute = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_mute);
                                                                                                            if (btnMute != null) {
                                                                                                                i = R.id.btn_pause;
                                                                                                                ImageButton btnPause = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_pause);
                                                                                                                if (btnPause != null) {
                                                                                                                    i = R.id.btn_play;
                                                                                                                    ImageButton btnPlay = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_play);
                                                                                                                    if (btnPlay != null) {
                                                                                                                        i = R.id.btn_playlist;
                                                                                                                        // btn_playlist is cast to TextView. Because Button
                                                                                                                        // extends TextView, a Button declared under this id
                                                                                                                        // would also pass, but an ImageButton would not.
                                                                                                                        TextView btnPlaylist = (TextView) ReviewPromptState.findViewById(playControlView, R.id.btn_playlist);
                                                                                                                        if (btnPlaylist != null) {
                                                                                                                            i = R.id.btn_random;
                                                                                                                            ImageButton btnRandom = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btn_random);
                                                                                                                            if (btnRandom != null) {
                                                                                                                                i = R.id.btnRandomIndicator;
                                                                                                                                // The two indicator buttons and btnRepeatOne bring
                                                                                                                                // the count of ImageButton arguments to
                                                                                                                                // PlayControlsBinding to nine.
                                                                                                                                ImageButton btnRandomIndicator = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btnRandomIndicator);
                                                                                                                                if (btnRandomIndicator != null) {
                                                                                                                                    i = R.id.btnRepeatIndicator;
                                                                                                                                    ImageButton btnRepeatIndicator = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btnRepeatIndicator);
                                                                                                                                    if (btnRepeatIndicator != null) {
                                                                                                                                        i = R.id.btnRepeatOne;
                                                                                                                                        ImageButton btnRepeatOne = (ImageButton) ReviewPromptState.findViewById(playControlView, R.id.btnRepeatOne);
                                                                                                                                        if (btnRepeatOne != null) {
                                                                                                                                            i = R.id.currentLyricLine;
                                                                                                                                            // currentLyricLine goes to PlayControlsBinding as
                                                                                                                                            // the sixteenth argument, between btnRepeatOne and
                                                                                                                                            // controlSize.
                                                                                                                                            TextView currentLyricLine = (TextView) ReviewPromptState.findViewById(playControlView, R.id.currentLyricLine);
                                                                                                                                            if (currentLyricLine != null) {
                                                                                                                                                i = R.id.fhhh;
                                                                                                                                                LinearLayout controlSize = (LinearLayout) ReviewPromptState.findViewById(playControlView, R.id.fhhh);
                                                                                                                                                if (controlSize != null) {
                                                                                                                                                    i = R.id.fullTimer;
                                                                                                                                                    // fullTimer is passed eighteenth and runTimer
                                                                                                                                                    // twenty-third; both are TextViews, so mixing them
                                                                                                                                                    // up still compiles.
                                                                                                                                                    TextView fullTimer = (TextView) ReviewPromptState.findViewById(playControlView, R.id.fullTimer);
                                                                                                                                                    if (fullTimer != null) {
                                                                                                                                                        i = R.id.layrics_img_btu;
                                                                                                                                                        ImageView lyricsImage = (ImageView) ReviewPromptState.findViewById(playControlView, R.id.layrics_img_btu);
                                                                                                                                                        if (lyricsImage != null) {
                                                                                                                                                            i = R.id.linId;
                                                                                                                                                            // linId is kept locally as adsBar and playerBtns as
                                                                                                                                                            // playerButtons; as arguments twenty and twenty-one
                                                                                                                                                            // they are the two RelativeLayouts passed to
                                                                                                                                                            // PlayControlsBinding.
                                                                                                                                                            RelativeLayout adsBar = (RelativeLayout) ReviewPromptState.findViewById(playControlView, R.id.linId);
                                                                                                                                                            if (adsBar != null) {
                                                                                                                                                                i = R.id.playerBtns;
                                                                                                                                                                RelativeLayout playerButtons = (RelativeLayout) ReviewPromptState.findViewById(playControlView, R.id.playerBtns);
                                                                                                                                                                if (playerButtons != null) {
                                                                                                                                                                    // The play-control root is cast to LinearLayout with
                                                                                                                                                                    // no null check. It is already known to be non-null
                                                                                                                                                                    // from its own check above, and the layout must declare it as a
                                                                                                                                                                    // LinearLayout.
                                                                                                                                                                    LinearLayout playControlRoot = (LinearLayout) playControlView;
                                                                                                                                                                    i = R.id.runTimer;
                                                                                                                                                                    // runTimer is looked up only after the
                                                                                                                                                                    // playControlRoot cast. If playControl is not a
                                                                                                                                                                    // LinearLayout, the ClassCastException comes before
                                                                                                                                                                    // any check of runTimer, seekbar, viewId or
                                                                                                                                                                    // view_stub.
                                                                                                                                                                    TextView runTimer = (TextView) ReviewPromptState.findViewById(playControlView, R.id.runTimer);
                                                                                                                                                                    if (runTimer != null) {
                                                                                                                                                                        i = R.id.seekbar;
                                                                                                                                                                        // seekbar must be a SeekBar or a subclass; it is the
                                                                                                                                                                        // only SeekBar in the binding.
                                                                                                                                                                        SeekBar seekBar = (SeekBar) ReviewPromptState.findViewById(playControlView, R.id.seekbar);
                                                                                                                                                                        if (seekBar != null) {
                                                                                                                                                                            i = R.id.viewId;
                                                                                                                                                                            // viewId and view_stub are kept as plain View with
                                                                                                                                                                            // no cast, so any view class passes; only their
                                                                                                                                                                            // presence under playControlView is required.
                                                                                                                                                                            View adSeparator = ReviewPromptState.findViewById(playControlView, R.id.viewId);
                                                                                                                                                                            if (adSeparator != null) {
                                                                                                                                                                                i = R.id.view_stub;
                                                                                                                                                                                View nativeAdsStub = ReviewPromptState.findViewById(playControlView, R.id.view_stub);
                                                                                                                                                                                if (nativeAdsStub != null) {
                                                                                                                                                                                    // playControlRoot is the play-control root itself, and the
                                                                                                                                                                                    // constructor takes it in both the first and the
                                                                                                                                                                                    // twenty-second positions. Argument order must match
                                                                                                                                                                                    // the constructor's parameter order exactly. Several
                                                                                                                                                                                    // arguments share a type, ImageButton or TextView,
                                                                                                                                                                                    // so swapping two of them still compiles but wires
                                                                                                                                                                                    // the wrong view.
                                                                                                                                                                                    PlayControlsBinding playControl = new PlayControlsBinding(playControlRoot, imageSearch, lyricsList, adNotification, btnPrevious, btnNext, btnLyricsToggle, btnMute, btnPause, btnPlay, btnPlaylist, btnRandom, btnRandomIndicator, btnRepeatIndicator, btnRepeatOne, currentLyricLine, controlSize, fullTimer, lyricsImage, adsBar, playerButtons, playControlRoot, runTimer, seekBar, adSeparator, nativeAdsStub);
                                                                                                                                                                                    // From rvSong on, the search root returns to
                                                                                                                                                                                    // rootView for the last four lookups.
                                                                                                                                                                                    i = R.id.rvSong;
                                                                                                                                                                                    // rvSong is kept as songList. It is checked only
                                                                                                                                                                                    // after the whole play-control subtree succeeded, so
                                                                                                                                                                                    // a missing rvSong is reported only when every
                                                                                                                                                                                    // play-control view exists.
                                                                                                                                                                                    RecyclerView songList = (RecyclerView) ReviewPromptState.findViewById(rootView, R.id.rvSong);
                                                                                                                                                                                    if (songList != null) {
                                                                                                                                                                                        i = R.id.searchLayout;
                                                                                                                                                                                        // searchLayout, singerImg and textViewNoResults
                                                                                                                                                                                        // close the chain; once textViewNoResults is found
                                                                                                                                                                                        // the method returns and the throw below is skipped.
                                                                                                                                                                                        LinearLayout searchLayout = (LinearLayout) ReviewPromptState.findViewById(rootView, R.id.searchLayout);
                                                                                                                                                                                        if (searchLayout != null) {
                                                                                                                                                                                            i = R.id.singerImg;
                                                                                                                                                                                            ImageView singerImg = (ImageView) ReviewPromptState.findViewById(rootView, R.id.singerImg);
                                                                                                                                                                                            if (singerImg != null) {
                                                                                                                                                                                                i = R.id.textViewNoResults;
                                                                                                                                                                                                TextView textViewNoResults = (TextView) ReviewPromptState.findViewById(rootView, R.id.textViewNoResults);
                                                                                                                                                                                                if (textViewNoResults != null) {
                                                                                                                                                                                                    // rootLayout is passed for both rootLayout and
                                                                                                                                                                                                    // contentLayout, so the two fields always refer to
                                                                                                                                                                                                    // the same view. Some views found above are never
                                                                                                                                                                                                    // kept in a field: imageClear, imageSearchButton, btnSpeak,
                                                                                                                                                                                                    // e, editTextSearch, menuBig, searchImageLarge,
                                                                                                                                                                                                    // searchLayout, singerImg and textViewNoResults.
                                                                                                                                                                                                    // They are looked up only so that inflate fails
                                                                                                                                                                                                    // early if any of them is missing from the layout.
                                                                                                                                                                                                    return new ActivityPlayerBinding(rootLayout, rootLayout, bannerLayout, equalizerView, lyricsLayout, lyricsZone, playControl, songList);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the single success path returns from
        // inside the innermost if. getResourceName turns i into a name of the form
        // package:type/entry. For example, if btn_mute is absent, i was last set to R.id.btn_mute
        // and the message ends with id/btn_mute. The Resources come from rootView, so they belong
        // to the inflater's context.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Top of the inflated tree and the same object as contentLayout when inflate built the
     * binding; inflate leaves it detached, so it is the view a caller must attach.
     */
    public final RelativeLayout rootLayout;
    /**
     * Refers to the same view as rootLayout whenever inflate built the binding, since both
     * arguments are rootLayout; only a direct constructor call can make the two differ.
     */
    public final RelativeLayout contentLayout;
    /**
     * The FrameLayout found under bannerId from the root of the tree.
     */
    public final FrameLayout bannerLayout;
    /**
     * The view under equalizeR; the cast in inflate guarantees it is a LottieAnimationView or a
     * subclass.
     */
    public final LottieAnimationView equalizerView;
    /**
     * The FrameLayout under the lyrics id, found from the root and distinct from the lyrics zone.
     */
    public final FrameLayout lyricsLayout;
    /**
     * Built in inflate from the lyrics_zone root, cast to LinearLayout, and its seven children
     * found within it.
     */
    public final LyricsZoneBinding lyricsZone;
    /**
     * Built in inflate from the playControl subtree with twenty-six arguments, the subtree root
     * appearing twice among them.
     */
    public final PlayControlsBinding playControl;
    /**
     * The RecyclerView under rvSong; inflate only checks that it exists and sets no adapter or
     * layout manager on it.
     */
    public final RecyclerView songList;
}
