/*
 * Shows a dialog with the developer's text and up to five contact buttons, all configured from the
 * "settings" SharedPreferences of the context passed in. onCreate inflates the layout and reads
 * the contact values and per-button visibility flags. It then attaches a ContactLinkClickListener
 * to each button with the type code that matches that listener's branch. Finally it stretches the
 * window to full width and starts an inflated animator on each contact button.
 */
package app.callbacks;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrizo.nor.R;

    public final class DeveloperInfoDialog extends Dialog {
        /**
         * Used for the preference lookup in onCreate. The listeners instead reach a context
         * through getContext() on this dialog.
         */
        public final Context context;

        public DeveloperInfoDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_developer_info);

            ImageView developerImage = findViewById(R.id.developer_image);
            ImageButton whatsappButton = findViewById(R.id.contact_whatsapp);
            ImageButton instagramButton = findViewById(R.id.contact_instagram);
            ImageButton facebookButton = findViewById(R.id.contact_facebook);
            ImageButton telegramButton = findViewById(R.id.contact_telegram);
            ImageButton emailButton = findViewById(R.id.contact_email);
            ImageButton closeButton = findViewById(R.id.close_button);
            TextView developerInfoText = findViewById(R.id.developer_info_text);

            // تحميل عناوين ومعلومات التواصل
            SharedPreferences sharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            // Each value falls back to a fixed default when its key is missing, so every listener
            // still gets a string to append.
            String whatsappNumber = sharedPref.getString("whatsapp_number", "+10000000000");
            String instagramUsername = sharedPref.getString("instagram_username", "000000");
            String facebookPageId = sharedPref.getString("facebook_page_id", "exampledev");
            String telegramUsername = sharedPref.getString("telegram_username", "exampledev");
            String emailDeveloper = sharedPref.getString("emailDeveloper", "developer@mail.example");
            String developerInfo = sharedPref.getString("developerInfoText", "النص الافتراضي هنا");

            // التحقق من الإعدادات
            boolean showWhatsapp = sharedPref.getInt("show_whatsapp", 0) == 1;
            // The flags are stored as ints, and only the exact value 1 shows a button, so 0, 2 or
            // any other number hides it. With nothing stored, WhatsApp and Instagram default to
            // hidden and the other three to shown.
            boolean showInstagram = sharedPref.getInt("show_instagram", 0) == 1;
            boolean showFacebook = sharedPref.getInt("show_facebook", 1) == 1; // Mặc định true
            boolean showTelegram = sharedPref.getInt("show_telegram", 1) == 1; // Mặc định true
            boolean showEmail = sharedPref.getInt("show_email", 1) == 1;       // Mặc định true cho email

            // Cài đặt nội dung và hiển thị
            developerInfoText.setText(developerInfo);

            // GONE is used rather than INVISIBLE so that hidden buttons take no space in the
            // layout.
            whatsappButton.setVisibility(showWhatsapp ? View.VISIBLE : View.GONE);
            instagramButton.setVisibility(showInstagram ? View.VISIBLE : View.GONE);
            facebookButton.setVisibility(showFacebook ? View.VISIBLE : View.GONE);
            telegramButton.setVisibility(showTelegram ? View.VISIBLE : View.GONE);
            emailButton.setVisibility(showEmail ? View.VISIBLE : View.GONE);

            // These codes must match the switch in ContactLinkClickListener. A wrong code sends
            // the value to the wrong service, and any code above 3 ends up in the email branch.
            whatsappButton.setOnClickListener(new ContactLinkClickListener(this, whatsappNumber, 0));
            instagramButton.setOnClickListener(new ContactLinkClickListener(this, instagramUsername, 1));
            facebookButton.setOnClickListener(new ContactLinkClickListener(this, facebookPageId, 2));
            telegramButton.setOnClickListener(new ContactLinkClickListener(this, telegramUsername, 3));
            emailButton.setOnClickListener(new ContactLinkClickListener(this, emailDeveloper, 4));

            closeButton.setOnClickListener(v -> dismiss());

            // The current attributes are copied first, so only the width and height change and
            // every other window setting is kept.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            // Hidden buttons are animated too, because the array holds all five buttons whatever
            // their visibility.
            ImageButton[] buttons = { whatsappButton, instagramButton, facebookButton, telegramButton, emailButton };
            for (ImageButton button : buttons) {
                // A fresh animator is loaded for each button because one AnimatorSet drives a
                // single target. The cast requires the animator resource's root element to be a
                // set.
                AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.anim.button_animation);
                animator.setTarget(button);
                animator.start();
            }
        }
    }
