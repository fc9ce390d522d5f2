/*
 * Text field for a form, built from an AutoCompleteTextView inside a TextInputLayout. It also
 * keeps form state: the field name taken from the hint, a mandatory flag, a value-type string, and
 * an id stored as the input's tag. setHint should run before setMandatory and setError, because
 * both build on the hint.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.torreno.pokey.R;

public class LorvitecEditText extends RelativeLayout {
  private AutoCompleteTextView textInputEditText;
  private TextInputLayout textInputLayout;
  private String name;
  private boolean isMandatory = false;
  private String valueType = "";

  public LorvitecEditText(Context context) {
    super(context);

    LayoutInflater li =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View root = li.inflate(R.layout.redeem_option_edit_text_layout, this, true);

    textInputEditText = root.findViewById(R.id.redeem_option_edit_text);
    textInputLayout = root.findViewById(R.id.redeem_option_text_input_layout);
  }

  public void setHint(CharSequence hint) {
    textInputLayout.setHint(hint);
    // The name is stored so that setError can put it in its message.
    name = hint.toString();
  }

  public void setText(CharSequence text) {
    textInputEditText.setText(text);
  }

  public void setTagId(Object tag) {
    textInputEditText.setTag(tag);
  }

  /**
   * Appends "*" to the current hint, so each call adds another asterisk.
   */
  public void setMandatory() {
    textInputLayout.setHint(textInputLayout.getHint() + "*");
    isMandatory = true;
  }

  /**
   * The message is built from name, which stays null until setHint has run.
   */
  public void setError() {
    textInputLayout
        .setError(getContext().getString(R.string.ERROR_MANDATORY_FIELD_ANDROID, name));
  }

  public void setHelperText(String text) {
    textInputLayout.setHelperText(text);
  }

  public boolean isMandatory() {
    return isMandatory;
  }

  /**
   * Text made only of whitespace counts as incomplete.
   */
  public boolean fieldIsComplete() {
    String text = textInputEditText.getText().toString().trim();
    if (!text.equals("")) {
      return true;
    } else {
      return false;
    }
  }

  public String getEditTextId() {
    // Requires setTagId to have been called; with no tag, toString is called on null and throws.
    return textInputEditText.getTag().toString();
  }

  public String getEditTextValue() {
    return textInputEditText.getText().toString();
  }

  public String getValueType() {
    return valueType;
  }

  public void setValueType(String valueType) {
    this.valueType = valueType;
  }

  /**
   * Switches the input to a phone keypad.
   */
  public void setPhoneInputType() {
    textInputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
  }
}
