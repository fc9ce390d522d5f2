/*
 * Quantity picker made of minus and plus icons around a number, inflated from stepper_view into
 * this horizontal LinearLayout. Each tap changes amount by one, within 1 and higherLimit. The plus
 * side also requires itemPrice times the new amount to fit within panelistKorus. Every outcome
 * goes to the single listener set by addListener, which must be set before the first tap; callers
 * set price, balance and limit beforehand.
 */
package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torreno.pokey.R;

import java.util.Objects;

public class StepperView extends LinearLayout {


	/**
	 * Each method receives the new amount after a change, or signals which check blocked the
	 * change.
	 */
	public interface StepperViewListener {
		void lessMount(int amount);
		void plusAmount(int amount);
		void lowerLimit();
		void higherLimit();
		void notEnoughKorus();
	}


	private StepperViewListener stepperViewListener;
	/**
	 * Starts at 1, the lowest value lessAmount allows.
	 */
	private int amount = 1;
	private int higherLimit = 100;
	private int panelistKorus = 0;
	private int itemPrice = 0;
	private TextView textViewAmount;

	public StepperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater);
        // Attaching to this view places the inflated children directly inside the LinearLayout.
        View view = inflater.inflate(R.layout.stepper_view, this, true);
		ImageView buttonLess = view.findViewById(R.id.button_minus);
		ImageView buttonPlus = view.findViewById(R.id.button_plus);
		textViewAmount = view.findViewById(R.id.amount);

        buttonLess.setOnClickListener(v -> lessAmount());
        buttonPlus.setOnClickListener(v -> plusAmount());
	}

	public void plusAmount() {
		// The limit check runs first, so reaching the cap reports higherLimit even when funds are
		// also short. With limit 100 and amount 100, a tap calls higherLimit.
		if (amount + 1 <= higherLimit) {
			// Checks the cost of the new amount. With price 30, amount 2 and korus 80, the cost is
			// 90 > 80, so notEnoughKorus fires and amount stays 2. With the default price of 0
			// this check always passes.
			if (itemPrice * (amount + 1) <= panelistKorus) {
				amount ++;
				textViewAmount.setText(String.valueOf(amount));
				stepperViewListener.plusAmount(amount);
			} else {
				stepperViewListener.notEnoughKorus();
			}
		} else {
			stepperViewListener.higherLimit();
		}
	}

	public void lessAmount() {
		// Amount never drops below 1; a tap at 1 reports lowerLimit instead.
		if (amount > 1) {
			amount --;
			textViewAmount.setText(String.valueOf(amount));
			stepperViewListener.lessMount(amount);
		} else {
			stepperViewListener.lowerLimit();
		}
	}

	public void setHigherLimit(int higherLimit) {
		// Zero or negative limits are ignored and the previous limit is kept, 100 by default.
		if (higherLimit > 0) this.higherLimit = higherLimit;
	}

    public int getAmount() {
        return amount;
    }

	public void addListener(StepperViewListener listener) {
		stepperViewListener = listener;
	}

	public void setPanelistKorus(int korus) {
		panelistKorus = korus;
	}

	public void setItemPrice(int price) {
		itemPrice = price;
	}
}
