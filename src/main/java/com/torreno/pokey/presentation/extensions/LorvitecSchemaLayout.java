/*
 * One region level of an address form: a label, a spinner of regions, a free-text field and an
 * "other" text field. Which parts show depends on valueType: "LIST" and "BOTH" use the spinner,
 * and any other value falls back to free text. Spinner choices go to SpinnerListener, while typed
 * text reaches ShippingAddressFormListener through GenericTextWatcher, with the level stored as
 * the view tag. Region lists get a placeholder row at index 0, plus an "other" row at index 1 when
 * requested, so real regions start at index 1 or 2.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.shippingcontact.Region;
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor;

import java.util.ArrayList;
import java.util.List;

public class LorvitecSchemaLayout extends RelativeLayout
    implements AdapterView.OnItemSelectedListener {
  /**
   * Ids of the synthetic rows. They are checked before insertion so the same list never gets these
   * rows twice.
   */
  private static final String HEADER_SELECT_OPTION = "SELECT_OPTION_ID";
  private static final String HEADER_OTHER_OPTION = "SELECT_OTHER_OPTION_ID";

  private TextView textViewFieldLabel;
  private String fieldLabel;
  private EditText editTextFreeOption;
  private TextView spinnerLabel;
  private Spinner spinner;
  private SpinnerArrayAdapter adapter;
  private SpinnerArrayAdapter.SpinnerListener spinnerListener;
  private String valueType;
  private int level;
  private EditText editTextOtherOption;

  public LorvitecSchemaLayout(Context context, String valueType, String fieldLabel,
      SpinnerArrayAdapter.SpinnerListener spinnerListener,
      GenericTextWatcher.ShippingAddressFormListener mListener, int level) {
    super(context);
    LayoutInflater li =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View root = li.inflate(R.layout.schema_layout, this, true);
    this.valueType = valueType;
    this.fieldLabel = fieldLabel;
    this.level = level;

    textViewFieldLabel = root.findViewById(R.id.header_label);
    textViewFieldLabel.setText(fieldLabel);
    editTextFreeOption = root.findViewById(R.id.edit_text_free_input);
    // The level is stored as an Integer because GenericTextWatcher casts the tag back to Integer.
    // Both text fields share the same level, so edits from either one arrive as the same level.
    editTextFreeOption.setTag(level);
    editTextFreeOption.setContentDescription("region-level-" + level);

    editTextFreeOption.addTextChangedListener(
        new GenericTextWatcher(editTextFreeOption, mListener));

    editTextOtherOption = root.findViewById(R.id.edit_text_other_option);
    editTextOtherOption.setTag(level);
    editTextOtherOption.setContentDescription("region-level-" + level);

    editTextOtherOption.addTextChangedListener(
        new GenericTextWatcher(editTextOtherOption, mListener));

    spinnerLabel = root.findViewById(R.id.spinner_label);

    // spinnerLabel shows the current choice, or this placeholder when nothing is chosen.
    spinnerLabel.setText(context.getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel));

    spinnerLabel.setContentDescription("text-view-region-level-" + level);

    spinner = root.findViewById(R.id.spinner);
    adapter = new SpinnerArrayAdapter(getContext());
    spinner.setAdapter(adapter);
    spinner.setContentDescription("spinner-region-level-" + level);
    spinner.setOnItemSelectedListener(this);
    this.spinnerListener = spinnerListener;

    initView(valueType);
  }

  /**
   * "FREE" and any unknown type take the default branch. For LIST and BOTH the free-text field
   * keeps the visibility set in the layout.
   */
  private void initView(String valueType) {

    switch (valueType) {
      case "LIST":
        spinner.setVisibility(VISIBLE);
        spinner.setTag("LIST");
        spinnerLabel.setVisibility(VISIBLE);
        break;
      case "BOTH":
        spinner.setVisibility(VISIBLE);
        spinner.setTag("BOTH");
        spinnerLabel.setVisibility(VISIBLE);
        break;
      case "FREE":
      default:
        editTextFreeOption.setVisibility(VISIBLE);
        spinner.setVisibility(GONE);
        spinnerLabel.setVisibility(GONE);
        break;
    }
  }

  /**
   * Appends an asterisk on each call.
   */
  public void setMandatory() {
    textViewFieldLabel.setText(textViewFieldLabel.getText() + "*");
  }

  public String getValueType() {
    return valueType;
  }

  /**
   * Resets the label, its color and the "other" field before loading. It then selects row 0, the
   * placeholder. The list passed in gets the header rows inserted into it in place.
   */
  public void refreshAdapter(List<Region> regionList, boolean addOtherOption) {
    spinnerLabel.setText(getContext().getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel));
    setSpinnerLabelColorInactive();
    editTextOtherOption.setVisibility(GONE);
    adapter.clear();
    setRegionList(regionList, addOtherOption);
    adapter.notifyDataSetChanged();
    spinner.setSelection(0);
  }

  private void setRegionList(List<Region> regionList, boolean addOtherOption) {
    // An empty list gets no header rows. Example: [A, B] with addOtherOption becomes [SELECT,
    // OTHER, A, B]; passing that list again leaves it unchanged because of the id checks.
    if (regionList.size() > 0) {
      if (!regionList.get(0).getId().equals(HEADER_SELECT_OPTION)) {
        regionList.add(0, new Region(HEADER_SELECT_OPTION,
            getContext().getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel), 0));
      }

      if (addOtherOption) {
        if (!regionList.get(1).getId().equals(HEADER_OTHER_OPTION)) {
          regionList.add(1,
              new Region(HEADER_OTHER_OPTION, getContext().getString(R.string.OTHER_OPTION),
                  0));
        }
      }
    }
    adapter.setRegionList(regionList);
  }

  public void clearAdapter() {
    spinnerLabel.setText(getContext().getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel));
    adapter.clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * Restores a saved choice. A non-empty label is written to the free-text field for FREE, or
   * shown as the spinner label with its list for other types. An empty label shows the placeholder
   * but still loads the list. A null selection only resets the label and leaves the adapter as it
   * is.
   */
  public void setRegionDescriptor(RegionDescriptor regionDescriptor, boolean addOtherOption) {
    if (regionDescriptor.getRegionSelected() != null) {
      if (!regionDescriptor.getRegionSelected().getLabel().equals("")) {
        if (valueType.equals("FREE")) {
          // setText triggers GenericTextWatcher. If this is the field's first change, the watcher
          // drops it instead of reporting it as an edit.
          editTextFreeOption.setText(regionDescriptor.getRegionSelected().getLabel());
        } else {
          spinner.setVisibility(VISIBLE);
          // The spinner's selection is not moved; only the label text shows the saved choice.
          setSpinnerLabelColorActive();
          spinnerLabel.setText(regionDescriptor.getRegionSelected().getLabel());

          List<Region> regionList;
          if (regionDescriptor.getRegionList() != null) {
            regionList = regionDescriptor.getRegionList();
          } else {
            regionList = new ArrayList<>();
          }
          setRegionList(regionList, addOtherOption);
          adapter.notifyDataSetChanged();
        }
      } else {
        spinnerLabel
            .setText(getContext().getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel));
        if (!valueType.equals("FREE")) {
          List<Region> regionList;
          if (regionDescriptor.getRegionList() != null) {
            regionList = regionDescriptor.getRegionList();
          } else {
            regionList = new ArrayList<>();
          }
          setRegionList(regionList, addOtherOption);
          adapter.notifyDataSetChanged();
        }
      }
    } else {
      spinnerLabel.setText(getContext().getString(R.string.ADDRESS_PLACEHOLDER, fieldLabel));
    }
  }

  /**
   * Position 0 is the placeholder and is ignored. For BOTH, position 1 is the "other" row.
   * Example: in [SELECT, OTHER, A], picking 2 calls selectRegion(A), while picking 1 opens the
   * "other" field for this level. For LIST, position 1 is already a real region. Nothing happens
   * when spinnerListener is null.
   */
  @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
      long id) {
    if (spinnerListener != null) {
      // Spinner reports its initial selection when it is laid out. The first call only marks the
      // adapter as initialized and is not passed on as a user choice.
      if (!adapter.isInitializedView()) {
        adapter.setInitializedView(true);
      } else {
        if (position > 0) {
          setSpinnerLabelColorActive();

          if (valueType.equals("BOTH") && position == 1) {
            spinnerListener.selectOtherRegion(level);
            spinnerLabel.setText(view.getContext().getString(R.string.OTHER_OPTION));
            editTextOtherOption.setVisibility(VISIBLE);
            // The field takes focus first so the soft keyboard opens on it; SHOW_IMPLICIT is only
            // a request.
            openKeyboard(view);
          } else {
            closeKeyboard(view);
            // The selected item is the Region at the chosen position, header rows included.
            Region regionSelected = (Region) ((Spinner) adapterView).getSelectedItem();
            spinnerListener.selectRegion(regionSelected);
            spinnerLabel.setText(regionSelected.getLabel());
            editTextOtherOption.setVisibility(GONE);
          }
        }
      }
    }
  }

  private void openKeyboard(View view) {
    editTextOtherOption.requestFocus();
    InputMethodManager imgr =
        (InputMethodManager) (view.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imgr != null) {
      imgr.showSoftInput(editTextOtherOption, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private void closeKeyboard(View view) {
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // Hides the keyboard using the window token of the selected view.
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  private void setSpinnerLabelColorActive() {
    spinnerLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black_solid));
  }

  private void setSpinnerLabelColorInactive() {
    spinnerLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black_700));
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
    Log.d("nothing", "onNothingSelected");
  }
}
