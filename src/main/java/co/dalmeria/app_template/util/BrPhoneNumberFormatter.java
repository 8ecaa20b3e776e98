/*
 * Reformats an EditText as the user types, keeping only digits and laying them out as a two-digit
 * area code in parentheses, then a block, a dash and the rest. The block has five digits when
 * there are exactly 11 digits, and four otherwise. beforeTextChanged records where the edit starts
 * and the previous text. afterTextChanged rewrites the Editable in place through formatUsNumber,
 * then moves the cursor to its matching spot among the new separators. Those in-place edits fire
 * this watcher again, and the mFormatting flag turns the nested calls into no-ops.
 */
package co.dalmeria.app_template.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class BrPhoneNumberFormatter implements TextWatcher {

    private boolean mFormatting;

    private final WeakReference<EditText> mWeakEditText;

    private boolean clearFlag;
    private int mLastStartLocation;
    private String mLastBeforeText;

    public BrPhoneNumberFormatter(WeakReference<EditText> weakEditText) {
        mWeakEditText = weakEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (after == 0 && s.toString().equals("("))
            clearFlag = true;
        mLastStartLocation = start;
        mLastBeforeText = s.toString();
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Make sure to ignore calls to afterTextChanged caused by the work done below
        if (!mFormatting) {
            mFormatting = true;
            // These fields are copied into locals first because the edits made by formatUsNumber
            // rerun beforeTextChanged, which overwrites them.
            int curPos = mLastStartLocation;
            String beforeValue = mLastBeforeText;
            String currentValue = s.toString();

            String formattedValue = formatUsNumber(s);
            // For growing text, the caret keeps its distance from the end. For example, typing a
            // fifth digit at the end of "(11) 9876" (start 9, length 9) gives "(11) 98765", so the
            // caret goes to 10 - (9 - 9) = 10.
            if (currentValue.length() > beforeValue.length()) {
                int setCusorPos = formattedValue.length()
                        - (beforeValue.length() - curPos);
                mWeakEditText.get().setSelection(setCusorPos < 0 ? 0 : setCusorPos);
            } else {
                int setCusorPos = formattedValue.length()
                        - (currentValue.length() - curPos);
                // After a deletion, a caret that lands just after a separator such as '-' or a
                // space is moved back one place so it follows a digit.
                if (setCusorPos > 0 && !Character.isDigit(formattedValue.charAt(setCusorPos - 1))) {
                    setCusorPos--;
                }
                mWeakEditText.get().setSelection(setCusorPos < 0 ? 0 : setCusorPos);
            }

            mFormatting = false;

        }
    }

    private String formatUsNumber(Editable text) {
        StringBuilder formattedString = new StringBuilder();

        // Remove everything except digits
        int p = 0;
        while (p < text.length()) {
            char ch = text.charAt(p);
            if (!Character.isDigit(ch)) {
                text.delete(p, p+1);
            } else {
                p++;
            }
        }

        // Now only digits are remaining
        String allDigitString = text.toString();

        int totalDigitCount = allDigitString.length();

        // Only the first 11 digits are formatted; any extra digits are dropped when the text is
        // rewritten below.
        if (totalDigitCount > 11) {
            // Keep only the first 11 digits, and the count to match
            allDigitString = allDigitString.substring(0, 11);
            totalDigitCount = 11;
        }

        // nine is true only for exactly 11 digits, which widens the block before the dash from 4
        // to 5. So "11987654321" becomes "(11) 98765-4321", while "1134567890" becomes "(11)
        // 3456-7890".
        boolean nine = totalDigitCount == 11;
        int remainingDigitCount = totalDigitCount;

        int partCount = nine ? 5 : 4;

        // When no digits remain, the text is emptied and returned unformatted.
        if (totalDigitCount == 0 || ((totalDigitCount > 11) && !allDigitString.startsWith("(") ) || totalDigitCount > 12) {
            text.clear();
            text.append(allDigitString);
            return allDigitString;
        } else if (allDigitString.equals("(") && clearFlag) {
            text.clear();
            clearFlag = false;
            return "";
        }

        int currentPartIndex = 0;

        // The first two digits are the area code
        if (totalDigitCount + currentPartIndex > 2) {
            formattedString.append("(");
            formattedString.append(allDigitString.substring(currentPartIndex, 2));
            formattedString.append(") ");
            currentPartIndex = 2;
        }

        // Then the first part of the number, followed by a dash
        if (remainingDigitCount - currentPartIndex > partCount) {
            formattedString.append(allDigitString.substring(currentPartIndex, currentPartIndex + partCount)).append("-");
            currentPartIndex += partCount;
        }

        // Any remaining digits are appended as they are
        if (totalDigitCount > currentPartIndex) {
            formattedString.append(allDigitString.substring(currentPartIndex));
        }

        text.clear();
        text.append(formattedString.toString());

        return formattedString.toString();
    }
}
