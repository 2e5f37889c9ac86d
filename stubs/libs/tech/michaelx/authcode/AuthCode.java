// Stand-in for AuthCode (not served by any registry): listens for incoming SMS and writes the code of a matching one into an EditText.
package tech.michaelx.authcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthCode {
    private static final AuthCode INSTANCE = new AuthCode();

    private Context context;
    private CodeConfig config;
    private Context registeredOn;
    private BroadcastReceiver receiver;

    public static AuthCode getInstance() {
        return INSTANCE;
    }

    public AuthCode with(Context context) {
        this.context = context;
        return this;
    }

    public AuthCode config(CodeConfig config) {
        this.config = config;
        return this;
    }

    /** From now until onDestroy, a matching SMS's code is written into editText. */
    public void into(final EditText editText) {
        onDestroy();
        final CodeConfig codeConfig = config;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String sender = null;
                StringBuilder body = new StringBuilder();
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    if (sender == null) {
                        sender = message.getOriginatingAddress();
                    }
                    body.append(message.getMessageBody());
                }
                String code = findCode(codeConfig, sender, body.toString());
                if (code != null) {
                    editText.setText(code);
                    editText.setSelection(code.length());
                }
            }
        };
        registeredOn = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registeredOn.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registeredOn.registerReceiver(receiver, filter);
        }
    }

    public void onDestroy() {
        if (receiver != null) {
            try {
                registeredOn.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            receiver = null;
        }
    }

    static String findCode(CodeConfig config, String sender, String body) {
        if (config == null || sender == null) {
            return null;
        }
        String from = sender.startsWith("+86") ? sender.substring(3) : sender;
        if (!from.startsWith(config.smsFromStart) || !body.startsWith(config.smsBodyStartWith)
                || !body.contains(config.smsBodyContains)) {
            return null;
        }
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + config.codeLength + "}(?!\\d)").matcher(body);
        return matcher.find() ? matcher.group() : null;
    }
}
