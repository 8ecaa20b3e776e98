package co.dalmeria.app_template.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks in which '#' stands for one typed character and any other character is inserted
 * as typed text reaches it, e.g. "###.###.###-##" turns 12345678901 into 123.456.789-01.
 */
public final class MaskFormatter {

    private static final String MASK_CHARACTERS = "[.\\-/() ]";

    private MaskFormatter() {
    }

    /**
     * The watcher rewrites the field on every change; the caller adds it to the same field.
     */
    public static TextWatcher insert(final String mask, final EditText editText) {
        return new TextWatcher() {
            private boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }
                String raw = unmask(s.toString());
                StringBuilder masked = new StringBuilder();
                int i = 0;
                for (char m : mask.toCharArray()) {
                    if (i >= raw.length()) {
                        break;
                    }
                    if (m == '#') {
                        masked.append(raw.charAt(i++));
                    } else {
                        masked.append(m);
                    }
                }
                if (!masked.toString().equals(s.toString())) {
                    isUpdating = true;
                    editText.setText(masked.toString());
                    editText.setSelection(masked.length());
                    isUpdating = false;
                }
            }
        };
    }

    /**
     * Removes the mask punctuation: dots, dashes, slashes, brackets and spaces.
     */
    public static String unmask(String s) {
        return s.replaceAll(MASK_CHARACTERS, "");
    }
}
