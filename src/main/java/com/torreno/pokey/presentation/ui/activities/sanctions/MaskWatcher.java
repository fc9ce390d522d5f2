/*
 * Text watcher for a masked date field: as the user types it inserts the mask's literal
 * characters, and at exactly ten characters it validates the text against a date pattern and
 * reports through the listener. The callbacks run as beforeTextChanged, onTextChanged,
 * afterTextChanged, sharing the isDeleting flag set in the first.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MaskWatcher implements TextWatcher {
    private boolean isRunning = false;
    private boolean isDeleting = false;
    private final  String mask;
    private DateValidationListener listener;
    private String formatDate;

  public MaskWatcher(String mask, DateValidationListener listener, String formatDate) {
    this.mask = mask;
    this.listener = listener;
    this.formatDate = formatDate;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // count > after means characters were removed, so afterTextChanged adds no literals while
        // the user deletes.
        this.isDeleting = count > after;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 10) {
            if (!isValidFormat(this.formatDate, s.toString())) {
                listener.showInvalidDateMessage();
            }
        } else {
            listener.clearMessageError();
        }
    }

    public void afterTextChanged(Editable s) {

        // isRunning blocks re-entry, because the append and insert below fire this watcher again.
        if (!this.isRunning && !this.isDeleting)
        {
            this.isRunning = true;

            int editableLength = s.length();

            // Add the mask's literal characters (anything but '#') as the user types
            if (editableLength < this.mask.length())
            {
                if (this.mask.charAt(editableLength) != '#') {
                    s.append(this.mask.charAt(editableLength));
                } else if (editableLength > 0 && this.mask.charAt(editableLength-1) != '#') {
                    // Restores a skipped literal: with a mask such as ##/## and text 123, mask
                    // index 2 is '/', so '/' goes in at index 2, giving 12/3.
                    s.insert(editableLength-1, this.mask, editableLength-1, editableLength);
                }
            }

            this.isRunning = false;
        }
    }

  private static boolean isValidFormat(String format, String value) {
    Date date = null;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      date = sdf.parse(value);
      // Round-trip check rejects dates the lenient parser rolls over: under dd/MM/yyyy, 31/02/2020
      // formats back as 02/03/2020.
      if (!value.equals(sdf.format(date))) {
        date = null;
      }
    } catch (ParseException ex) {
      ex.printStackTrace();
    }
    return date != null;
  }

  interface DateValidationListener{
    void showInvalidDateMessage();
    void clearMessageError();
  }
}
