/*
 * Opens one outside contact channel when a contact button is tapped. The integer type fixed at
 * construction picks the branch. Each branch appends the stored value directly to a fixed prefix
 * and starts the result with the dialog's context. The Facebook and Telegram branches first ask
 * the package manager whether the native app is installed and fall back to a web address if it is
 * not. DeveloperInfoDialog creates one instance per button and passes codes 0 to 4.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

    public final class ContactLinkClickListener implements View.OnClickListener {

        /**
         * Selects the branch: 0 is a WhatsApp link, 1 an Instagram profile, 2 a Facebook page and
         * 3 Telegram. Every other value, including 4, goes to the email branch.
         */
        public final int type;
        public final DeveloperInfoDialog dialog;
        public final String value;

        public ContactLinkClickListener(DeveloperInfoDialog dialog, String value, int type) {
            this.type = type;
            this.dialog = dialog;
            this.value = value;
        }

        @Override
        public void onClick(View v) {

            switch (this.type) {

                case 0:
                    Uri whatsappUri = Uri.parse("https://wa.me/" + value);
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, whatsappUri);
                    dialog.getContext().startActivity(whatsappIntent);
                    return;

                case 1:
                    Uri instagramUri = Uri.parse("https://www.instagram.com/" + value);
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, instagramUri);
                    dialog.getContext().startActivity(instagramIntent);
                    return;

                case 2:
                    Intent facebookIntent;
                    try {
                        dialog.getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + value));
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("FacebookOpenError", "Facebook app not found, opening in browser", e);
                        facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + value));
                    } catch (Exception e) {
                        // Any other failure during the check also falls back to the web address,
                        // so facebookIntent is assigned on every path before startActivity below.
                        Log.e("FacebookOpenError", "Error opening Facebook page", e);
                        facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + value));
                    }
                    dialog.getContext().startActivity(facebookIntent);
                    return;

                case 3:
                    Uri telegramUri = Uri.parse("tg://resolve?domain=" + value);
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW, telegramUri);
                    PackageManager packageManager = dialog.getContext().getPackageManager();
                    boolean isTelegramInstalled;
                    try {
                        packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                        isTelegramInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isTelegramInstalled = false;
                    }
                    if (isTelegramInstalled) {
                        dialog.getContext().startActivity(telegramIntent);
                    } else {
                        // إذا لم يكن تطبيق تليجرام مثبتاً، نفتح الرابط عبر المتصفح
                        Uri browserUri = Uri.parse("https://t.me/" + value);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
                        dialog.getContext().startActivity(browserIntent);
                    }
                    return;

                default:
                    // SENDTO with a mailto URI limits handlers to email apps; without one nothing opens.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
                    // A failure here is only logged. No message is shown to the user.
                    try {
                        dialog.getContext().startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("EmailOpenError", "No email app found", e);
                    }
                    return;
            }
        }
    }
