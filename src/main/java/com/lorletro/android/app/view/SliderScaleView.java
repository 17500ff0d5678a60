/*
 * Draws a scale under a slider: min and max labels plus two marker lines with labels. Each is
 * placed by left margin at a pixel offset that SliderUtil computes from a value and the slider's
 * measured width. renderView runs after every measure pass and whenever a SliderUtil is set. It
 * does nothing until both a SliderUtil exists and the slider has a positive width, so setting the
 * SliderUtil before the first measure only stores it.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.SliderUtil;

public class SliderScaleView extends LinearLayout {

  private SliderUtil sliderUtil;

  public SliderScaleView(Context context) {
    this(context, null);
  }

  public SliderScaleView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.slider_scale_view, this, true);
  }

  public void setSliderUtil(SliderUtil sliderUtil) {
    this.sliderUtil = sliderUtil;
    renderView();
  }

  private void renderView() {
    View baseline = findViewById(R.id.slider);
    // This is zero before the first measure pass, and the guard below then skips rendering.
    int width = baseline.getMeasuredWidth();

    if (sliderUtil != null && width > 0) {
      renderMinIndicator(width);
      renderPosition1Indicator(width);
      renderPosition2Indicator(width);
      renderMaxIndicator(width);
    }
  }

  private void renderMinIndicator(int width) {
    String minText = AppUtil.formatNumber(sliderUtil.getMin(), 0, false);
    TextView minLabel = (TextView) findViewById(R.id.min_label);
    minLabel.setText(minText);

    // The label's text is set just above, but the measured width used to centre it comes from the
    // last measure pass.
    int minPosition = sliderUtil.getPosition(minText, width);
    setMarginsForTextView(minLabel, minPosition, width);
  }

  private void renderPosition1Indicator(int width) {
    View position1Indicator = findViewById(R.id.position1_indicator);
    TextView position1Label = (TextView) findViewById(R.id.position1_label);
    // Marker values come from string resources, so moving a marker means changing position1_value.
    int position1 = sliderUtil.getPosition(getResources().getString(R.string.position1_value), width);
    // The marker line's left edge sits exactly on the position, while its label is centred on the
    // position and clamped.
    setMarginsForView(position1Indicator, position1);
    setMarginsForTextView(position1Label, position1, width);
  }

  private void renderPosition2Indicator(int width) {
    View position2Indicator = findViewById(R.id.position2_indicator);
    TextView position2Label = (TextView) findViewById(R.id.position2_label);
    int position2 = sliderUtil.getPosition(getResources().getString(R.string.position2_value), width);
    setMarginsForView(position2Indicator, position2);
    setMarginsForTextView(position2Label, position2, width);
  }

  private void renderMaxIndicator(int width) {
    String maxText = AppUtil.formatNumber(sliderUtil.getMax(), 0, false);
    TextView maxLabel = (TextView) findViewById(R.id.max_label);
    maxLabel.setText(maxText);

    int maxPosition = sliderUtil.getPosition(maxText, width);
    setMarginsForTextView(maxLabel, maxPosition, width);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Rendering after super.onMeasure uses the children's fresh measured widths.
    renderView();
  }

  private void setMarginsForTextView(View view, int position, int width) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // Centres the label on the position, then clamps it into 0..width. Example: with width 300 and
    // a 40-wide label, position 290 gives 270, which would end at 310, so it becomes 260; position
    // 10 gives -10, which is clamped to 0.
    int leftMargin = position - view.getMeasuredWidth()/ 2;

    if (leftMargin < 0) {
      leftMargin = 0;
    } else if ((leftMargin + view.getMeasuredWidth()) > width) {
      leftMargin = width - view.getMeasuredWidth();
    }

    params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
  }

  private void setMarginsForView(View view, int position) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    params.setMargins(position, params.topMargin, params.rightMargin, params.bottomMargin);
  }
}
