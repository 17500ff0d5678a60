/*
 * A compound phone number input view that shows either a single number field or a country-code
 * selector next to a number field, chosen by styled attributes. Each constructor runs setStyle,
 * which works in a fixed order. It reads the attributes, inflates a layout chosen by mode,
 * version, flag style, layout direction and font scale, looks up the child views, and then applies
 * borders, hints, focus handlers and a text watcher. Country lists passed to
 * setCountryCodeSelector become drop-down items. Picking one applies that country's mask to the
 * number field, clears the error and reports the position to the listener. Getters join the
 * dialling code with the masked or unmasked number, and saved state carries the code, mask and
 * number across view re-creation.
 */
package com.paypal.uicomponents

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import common.CountryCode
import common.DropDownItem
import common.DropDownStyles
import common.ResourceColors
import common.UiBaseLayout
import common.UiCombinedInput
import common.UiDropDown
import common.UiDropDownTextView
import common.UiEditText
import common.UiFlagDropDown
import common.UiPhoneResources
import common.UiTextInputLayout
import common.UiUtils

/**
 * setStyle removes every child before inflating again, so the view references below are replaced
 * by bindViews on each call and stay valid only until the next setStyle.
 */
class UiPhoneInput : UiBaseLayout {
    /**
     * Holds the styled attributes only for the span of setStyle; they are recycled at its end and
     * must not be read afterwards.
     */
    private var attributes: TypedArray? = null
    /**
     * Root of the version 1 selector layouts. Only getRootLayoutBasedOnVersion assigns it, and
     * only in mode 1, so it stays null in mode 0 and in version 2.
     */
    private var combinedInput: UiCombinedInput? = null
    /**
     * bindViews fills either this or flagDropDown, depending on flagStyle, from the same layout
     * ID, countryCodeDropDown.
     */
    private var selectionDropDown: UiDropDown? = null
    private var flagDropDown: UiFlagDropDown? = null
    private var justifyComponents = false
    /**
     * Mode 1 view whose text countryDiallingCode returns and onSaveInstanceState stores.
     */
    private var countryDiallingCodeView: UiDropDownTextView? = null
    /**
     * Version 2 selector root; its measured width drives the RTL width fix in
     * setParameterBasedOnVersion.
     */
    private var mainLayout: LinearLayout? = null
    private var phoneNumberEditText: UiEditText? = null
    private var phoneNumberInputLayout: UiTextInputLayout? = null
    // 0: phone number field only, 1: phone number field with a country code selector
    private var mode = 0
    /**
     * Pixel sizes and colours resolved in readAttributes. applyStyles pushes them to the child
     * views, so they only take effect through setStyle.
     */
    private var borderColor = 0
    private var borderRadius = 0
    private var strokeWidth = 0
    private var focusedStrokeWidth = 0
    private var focusedBorderColor = 0
    private var countryCodeBorderColor = 0
    private var countryCodeFocusedBorderColor = 0
    private var operationListener: OnPhoneInputOperationListener? = null
    // 0: country selector with flags, 1: country selector without flags
    private var flagStyle = 0
    private var phoneNumberHintText = ""
    /**
     * Nullable because setCountryCodeHintText accepts null and passes it straight to the
     * drop-down.
     */
    private var countryCodeHintText: String? = ""
    /**
     * Only the first setCountryCodeSelector overload reads this, when it builds the titled item
     * list.
     */
    private var menuTitle = ""
    private var countryDiallingCodeForDomestic = ""
    /**
     * Used as the focus error text when not blank. Otherwise the string resource
     * phone_input_country_code_error is shown. setPhoneNumberErrorState overwrites it whenever it
     * enables an error.
     */
    private var errorMessage = ""
    /**
     * dropDownItems and countryCodes are built from the same list in the same order, so index i in
     * both refers to the same country. The click handlers rely on this when they read
     * countryCodes[position].
     */
    private val dropDownItems = ArrayList<DropDownItem>()
    private val countryCodes = ArrayList<CountryCode>()
    /**
     * readAttributes overwrites this initial value and falls back to 2 when the attribute is
     * absent. Only the values 1 and 2 select layouts and styling.
     */
    private var version = 1
    /**
     * The init block runs before any secondary constructor body, so this exists before setStyle
     * reaches readAttributes and calls setVersion on it.
     */
    private var uiResources: UiPhoneResources
    private var isRtl = false
    /**
     * Copied from the configuration on every inflate. A value above 1.0 picks the scaled layouts,
     * stacks the combined input and skips the width adjustment.
     */
    private var fontScale: Float = 1.0f

    /**
     * These params objects are reused: containerParams for the version 1 width fix and
     * mainLayoutParams for the version 2 RTL fix. Each call mutates the same instance.
     */
    private val containerParams = UiBaseLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val mainLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * inflate attaches the layout to this view, so the returned root is this view itself and
     * findViewById searches all of its children. inflateLayout must set it before bindViews runs.
     */
    private lateinit var layoutView: View
    /**
     * Code of the chosen country; it is empty when nothing is chosen or when the None entry is
     * picked.
     */
    private var selectedCountryCode = ""
    /**
     * Only affects later setCountryCodeSelector calls, which then prepend a None entry at index 0.
     */
    private var enableNoneOption = false
    /**
     * Original layout IDs of the child views, keyed by view. onSaveInstanceState swaps the IDs for
     * generated ones, and onRestoreInstanceState puts these back.
     */
    private val viewIds = HashMap<View?, Int>()

    init {
        uiResources = UiPhoneResources.create(getContext())
    }

    constructor(context: Context) : super(context) {
        setStyle(null, R.style.UiV2PhoneInput)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setStyle(attrs, R.style.UiV2PhoneInput)
    }

    /**
     * defStyleAttr is handed to setStyle, which uses it both as the style attribute and as the
     * default style resource.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setStyle(attrs, defStyleAttr)
    }

    /**
     * The order of steps matters. Attributes decide mode, version and flagStyle, isRtl must be
     * known before inflateLayout picks a layout, bindViews needs layoutView, and applyStyles needs
     * the bound views.
     */
    fun setStyle(attrs: AttributeSet?, defStyle: Int) {
        // Clears any earlier layout, so calling setStyle again replaces the children instead of
        // stacking a second copy.
        removeAllViews()
        // defStyle is passed both as the style attribute and as the style resource, so a style
        // resource ID works directly from the first two constructors.
        attributes = getContext().obtainStyledAttributes(attrs, R.styleable.UiPhoneInput, defStyle, defStyle)
        readAttributes(attributes!!)

        // The layout direction is read from a copy of the current configuration, and RTL selects
        // the mirrored layouts and the suffix slot for the dialling code.
        val config: Configuration = Configuration(getContext().resources.configuration)
        isRtl = config.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Styling runs after binding because every style call goes through the bound, nullable
        // view fields.
        inflateLayout()
        bindViews()
        applyStyles()
        // A TypedArray must be recycled after use, and it is not read again after this point.
        attributes!!.recycle()
    }

    /**
     * Reads Styleable Attribute values and caches it.
     */
    private fun readAttributes(attributes: TypedArray) {
        // When the attributes are absent, mode falls back to 0 (number field only) and flagStyle
        // falls back to 0 (selector with flags).
        mode = attributes.getInt(R.styleable.UiPhoneInput_uiPhoneInputMode, 0)
        flagStyle = attributes.getInt(R.styleable.UiPhoneInput_uiPhoneInputCountryFlagMode, 0)
        // Colours fall back to theme colours resolved from the current context when the style
        // omits them.
        borderColor = attributes.getColor(
            R.styleable.UiPhoneInput_uiPhoneInputBorderColor, UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_structure_border_high_contrast)
        )
        focusedBorderColor = attributes.getColor(
            R.styleable.UiPhoneInput_uiPhoneInputFocusedBorderColor, UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_structure_focus)
        )
        // The fallbacks here are theme dimensions resolved to pixel sizes.
        // They only take effect when the style omits the attribute.
        strokeWidth = attributes.getDimensionPixelSize(
            R.styleable.UiPhoneInput_uiPhoneInputStrokeWidth, resolveThemeDimension(R.attr.ui_sys_border_thickness_normal)
        )
        focusedStrokeWidth = attributes.getDimensionPixelSize(
            R.styleable.UiPhoneInput_uiPhoneInputFocusedStrokeWidth, resolveThemeDimension(R.attr.ui_sys_border_thickness_emphasis)
        )
        borderRadius = attributes.getDimensionPixelSize(
            R.styleable.UiPhoneInput_uiPhoneInputBorderRadius, resolveThemeDimension(R.attr.ui_sys_border_radius_xs)
        )
        justifyComponents = attributes.getBoolean(R.styleable.UiPhoneInput_uiPhoneInputJustifyComponents, false)
        // The attribute default is 2, so the field's initial value of 1 only survives when the
        // style sets 1 explicitly.
        version = attributes.getInt(R.styleable.UiPhoneInput_uiVersion, 2)
        countryCodeBorderColor = attributes.getColor(
            R.styleable.UiPhoneInput_uiPhoneInputCountryCodeBorderColor, UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_structure_border_high_contrast)
        )
        countryCodeFocusedBorderColor = attributes.getColor(
            R.styleable.UiPhoneInput_uiPhoneInputCountryCodeFocusedBorderColor, UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_structure_focus)
        )
        // Missing strings become empty rather than null, so the later isBlank and isEmpty checks
        // can run on them directly.
        phoneNumberHintText = attributes.getString(R.styleable.UiPhoneInput_uiPhoneInputPhoneNumberHintText) ?: ""
        errorMessage =  attributes.getString(R.styleable.UiPhoneInput_uiPhoneInputPhoneNumberErrorMessage) ?: ""
        countryCodeHintText = attributes.getString(R.styleable.UiPhoneInput_uiPhoneInputCountryCodeHintText) ?: ""
        menuTitle = attributes.getString(R.styleable.UiPhoneInput_uiPhoneInputCountryCodeSelectionMenuTitle) ?: ""
        countryDiallingCodeForDomestic = attributes.getString(R.styleable.UiPhoneInput_uiPhoneInputCountryDiallingCodeForDomestic) ?: ""

        // The resources helper is told the version, so anything it creates later, such as the flag
        // drawables, follows the same version.
        uiResources.setVersion(version)
    }

    /**
     * Resolves a theme attribute, following references, and converts the complex dimension value
     * to whole pixels with the display metrics. For example, 1dp at density 3.0 gives 3px. It
     * returns 0 when the theme does not define the attribute.
     */
    private fun resolveThemeDimension(attr: Int): Int {
        val typedValue = TypedValue()
        return if (getContext().theme.resolveAttribute(attr, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }
    }


    /**
     * Hooks up references of the concerned views
     */
    private fun bindViews() {
        // Mode 0 uses the domestic layout's IDs. The IDs are recorded so they can be restored
        // after onSaveInstanceState swaps them.
        if (mode == 0) {
            phoneNumberInputLayout = layoutView.findViewById<View>(R.id.phoneInputDomesticInputLayout) as UiTextInputLayout
            phoneNumberEditText = layoutView.findViewById<View>(R.id.phoneInputDomesticEditText) as UiEditText

            viewIds[phoneNumberInputLayout] = R.id.phoneInputDomesticInputLayout
            viewIds[phoneNumberEditText] = R.id.phoneInputDomesticEditText
        } else {
            // Both selector kinds sit under the same layout ID, so flagStyle decides which type
            // the view is cast to and which field holds it.
            if (flagStyle == 0) {
                flagDropDown = layoutView.findViewById<View>(R.id.countryCodeDropDown) as UiFlagDropDown
                viewIds[flagDropDown] = R.id.countryCodeDropDown
            } else {
                selectionDropDown = layoutView.findViewById<View>(R.id.countryCodeDropDown) as UiDropDown
                viewIds[selectionDropDown] = R.id.countryCodeDropDown
            }

            // Assigns combinedInput or mainLayout before the layout listener below reads their
            // widths.
            getRootLayoutBasedOnVersion()

            countryDiallingCodeView = layoutView.findViewById<View>(R.id.countryCodeTextView) as UiDropDownTextView
            phoneNumberInputLayout = layoutView.findViewById<View>(R.id.phoneNumberLayout) as UiTextInputLayout
            phoneNumberEditText = layoutView.findViewById<View>(R.id.phoneNumberEditText) as UiEditText

            viewIds[countryDiallingCodeView] = R.id.countryCodeTextView
            viewIds[phoneNumberInputLayout] = R.id.phoneNumberLayout
            viewIds[phoneNumberEditText] = R.id.phoneNumberEditText

            // Widths are still 0 until the first layout pass, so the width fix waits for the
            // global layout callback. The listener removes itself first, so the fix runs only once
            // per bind, and it is skipped entirely when the font scale is above 1.0.
            phoneNumberInputLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    phoneNumberInputLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    /**
                     * For Increase font scaling
                     * */

                    if (fontScale > 1.0f) return
                    // The country code width comes from the without-flags dimension whenever
                    // flagStyle is 1, whatever the version. Otherwise it comes from the version 2
                    // or version 1 dimension.
                    var codeViewWidth = if(flagStyle == 1) {
                        getContext().resources.getDimension(R.dimen.ui_sys_size_phone_input_country_code_without_flags).toInt()
                    }else if(version == 2) {
                        getContext().resources.getDimension(R.dimen.ui_sys_size_phone_input_country_code).toInt()
                    }else{
                        getContext().resources.getDimension(R.dimen.ui_phone_input_country_code_width).toInt()
                    }

                    setParameterBasedOnVersion(codeViewWidth)
                }
            })
        }
        // Runs in both modes once the number field is bound.
        phoneNumberEditText?.refreshMask(true)
    }

    /**
     * Version 1 shrinks the number field so that it fits beside the country code inside the
     * combined input. Version 2 changes the width only in RTL. Other version values change
     * nothing.
     */
    private fun setParameterBasedOnVersion(codeViewWidth: Int) {
        if (version == 1){
            var mainLayoutWidth = combinedInput?.getWidth()

            // When the combined input measured 0 wide, the width stays WRAP_CONTENT, but the
            // negative left margin below is still applied.
            if (mainLayoutWidth!! > 0) {
                if (flagStyle == 1) {
                    // This block only runs for version 1, so parentWidthAdjustment takes the
                    // version 1 country code width here.
                    var parentWidthAdjustment = if (version == 2) {
                        getContext().resources.getDimension(R.dimen.ui_sys_size_phone_input_country_code)
                            .toInt()
                    } else {
                        getContext().resources.getDimension(R.dimen.ui_phone_input_country_code_width)
                            .toInt()
                    }
                    var marginAdjustementValue = getContext().resources.getDimension(R.dimen.ui_sys_size_phone_input_country_code_without_flags)
                        .toInt()
                    // The difference in pixels between the version 1 code width and the
                    // without-flags width is converted to dp and back to pixels before use. With
                    // 300px and 200px, for example, the adjustment is 100px and the field loses
                    // about 200 + 100 = 300px.
                    val adjustment = parentWidthAdjustment - marginAdjustementValue
                    val marginDimenForInputLayout = UiUtils.pxToDp(
                        getContext(), adjustment.toFloat()
                    )
                    containerParams.width = (combinedInput?.getWidth()!!) -
                            (codeViewWidth + UiUtils.dpToPx(
                                getContext(), marginDimenForInputLayout
                            ).toInt())
                } else {
                    // With flags, the field takes what is left beside the code view. For example,
                    // a combined input 1000px wide and a code width of 300px give a field 700px
                    // wide.
                    containerParams.width =
                        (combinedInput?.getWidth()!!) - codeViewWidth
                }
            }

            containerParams.setMargins(
                containerParams.leftMargin, containerParams.topMargin,
                containerParams.rightMargin, containerParams.bottomMargin
            )
            // Overlap the input layout by the stroke width of the border.
            containerParams.leftMargin = -strokeWidth
            // Setting the layout params triggers a new layout with the adjusted width and margin.
            phoneNumberInputLayout?.layoutParams = containerParams
        }else if (version == 2){
            if(isRtl){
                val mainContainerWidth = mainLayout?.width
                if (mainContainerWidth!! > 0) {
                    // In RTL the field gives up the code width plus 10dp. For example, 1000 − (300
                    // + 30) = 670px at density 3.0.
                    mainLayoutParams.width = (mainLayout?.width!!) - (codeViewWidth +
                            UiUtils.dpToPx(
                                getContext(), 10f
                            ).toInt())
                }
                // The 10dp left margin matches the 10dp taken off the width above, so the field
                // and the gap together fill the container.
                mainLayoutParams.setMargins(
                    UiUtils.dpToPx(
                        getContext(),
                        10f
                    ).toInt(),
                    mainLayoutParams.topMargin,
                    mainLayoutParams.rightMargin,
                    mainLayoutParams.bottomMargin
                )
                phoneNumberInputLayout?.layoutParams = mainLayoutParams
            }
        }
    }

    /**
     * Chooses one layout from mode, version, flagStyle, isRtl and font scale. A font scale above
     * 1.0 picks a "scaled" variant where one exists. Mode values other than 0 and 1 inflate
     * nothing.
     */
    private fun inflateLayout() {
        // The font scale is stored here because applyStyles and the layout listener consult it
        // after inflation.
        val fontMultiplier = resources.configuration.fontScale
        fontScale = fontMultiplier
        if (mode == 0) {
            if (version == 1){
                layoutView = inflate(
                    getContext(),
                    R.layout.ui_phone_input_default_layout,
                    this
                )
            }else if (version == 2){
                layoutView = inflate(
                    getContext(),
                    R.layout.ui_phone_input_default_layout_v2,
                    this
                )
            }
        } else if (mode == 1) {
            if (version == 1){
                // Version 1 has a scaled variant only for RTL, so LTR uses one layout at every
                // font scale.
                layoutView = if (flagStyle == 0) {
                    if (isRtl) {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_rtl_scaled,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_rtl,
                                this
                            )
                        }
                    } else {
                        inflate(
                            getContext(),
                            R.layout.ui_phone_input_country_selector_with_flags_layout,
                            this
                        )
                    }
                } else {
                    if (isRtl) {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_rtl_scaled,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_rtl,
                                this
                            )
                        }
                    } else {
                        inflate(
                            getContext(),
                            R.layout.ui_phone_input_country_selector_without_flags_layout,
                            this
                        )
                    }
                }
            }else if (version == 2){
                // Version 2 has scaled variants for both directions, for each flag style.
                layoutView = if (flagStyle == 0) {
                    if (isRtl) {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_rtl_scaled_v2,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_rtl_v2,
                                this
                            )
                        }
                    } else {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_scaled_v2,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_with_flags_layout_v2,
                                this
                            )
                        }
                    }
                } else {
                    if (isRtl) {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_rtl_scaled_v2,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_rtl_v2,
                                this
                            )
                        }
                    } else {
                        if (fontMultiplier > 1.0f) {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_scaled_v2,
                                this
                            )
                        } else {
                            inflate(
                                getContext(),
                                R.layout.ui_phone_input_country_selector_without_flags_layout_v2,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only assigns the root for the active version, so the other root field stays null and its
     * style and width calls are skipped through the safe calls.
     */
    private fun getRootLayoutBasedOnVersion(){
        if (version == 1){
            combinedInput = layoutView.findViewById<View>(R.id.mainLayout) as UiCombinedInput
        }else if (version == 2){
            mainLayout = layoutView.findViewById<View>(R.id.phoneInputMainLayout) as LinearLayout
        }
    }

    /**
     * Mode 1 styles the selector and installs the focus-error logic. Mode 0 styles only the number
     * field. Both modes then set the hint and attach the text watcher.
     */
    private fun applyStyles() {
        if (mode == 1) {

            // Only non-null in version 1, so in version 2 the borders are applied to the drop-down
            // and the input layout separately further down.
            combinedInput?.let {

                it.setJustifyComponent(justifyComponents)
                it.setRadius(borderRadius)
                it.setBorderColor(borderColor)
                it.setBorderWidth(strokeWidth)
                it.setFocusedBorderColor(focusedBorderColor)
                it.setFocusedBorderWidth(focusedStrokeWidth)
                // Large font scales stack the code selector and number field instead of placing
                // them side by side.
                if (fontScale > 1.0f) {
                    it.setViewIsStacked(true)
                }
            }

            if (version == 1){
                if (flagStyle == 0) {
                    // The version 1 flag selector uses an image list style, and the plain selector
                    // uses the text list style.
                    flagDropDown?.setUiSelectionMenuStyle(R.style.UiSelectionList_Images)
                    flagDropDown?.setHintTextForDropDown(countryCodeHintText)
                    flagDropDown?.let { setSheetCallbacks(it) }
                } else {
                    selectionDropDown?.setUiSelectionMenuStyle(R.style.UiSelectionList)
                    selectionDropDown?.setHintTextForDropDown(countryCodeHintText)
                    selectionDropDown?.let { setSheetCallbacks(it) }
                }

                // Version 1 routes focus changes through the combined input. Only the focused flag
                // and the view are used here; action and offset are ignored.
                combinedInput?.setFocusHandler(object : UiCombinedInput.FocusHandler {
                    override fun onFocusChanged(
                        isFocused: Boolean,
                        action: Int,
                        offset: Int,
                        view: View,
                    ) {
                        // Reacts only when a non-drop-down child gains focus. Focus on the country
                        // selector itself and focus loss do not touch the error state.
                        if(isFocused && view !is UiDropDown) {
                            // A blank custom message falls back to the string resource, so the
                            // error text is never empty.
                            val message = if (errorMessage.isBlank())
                                getContext().getString(R.string.phone_input_country_code_error)
                            else
                                errorMessage
                            // Focusing the number field with no mask set shows an error, because a
                            // mask arrives only through selectCountry,
                            // setDefaultCountryDialingCode, the masking setter or state restore.
                            if (masking.isBlank()) {
                                setPhoneNumberErrorState(
                                    true, message,
                                    R.drawable.ui_critical_sm,
                                    ResourceColors.getColor(
                                        getContext(),
                                        R.color.ui_sys_view_primary_error_background
                                    )
                                )
                            } else {
                                // Once a mask exists, an error already on screen is shown again
                                // with the same message, and otherwise any error is cleared.
                                if (phoneNumberInputLayout?.isErrorShown() == true) {
                                    setPhoneNumberErrorState(
                                        true, message,
                                        R.drawable.ui_critical_sm,
                                        ResourceColors.getColor(
                                            getContext(),
                                            R.color.ui_sys_view_primary_error_background
                                        )
                                    )
                                } else {
                                    setPhoneNumberErrorState(false, "", 0, 0)
                                }
                            }
                            // The mask check above runs before this call, and onPhoneFocusChanged
                            // may clear and re-apply the mask.
                            onPhoneFocusChanged(isFocused)
                        }
                    }
                })
            } else if (version == 2) {
                // Version 2 drop-downs draw their own box, so the country code colours and the
                // shared widths and radius are applied to them directly.
                if (flagStyle == 0) {
                    flagDropDown?.let {
                        it.setUiSelectionMenuStyle(R.style.UiV2SelectionList_Images)
                        it.setHintTextForDropDown(countryCodeHintText)
                        it.setTextInputBoxDefaultBorderColor(countryCodeBorderColor)
                        it.setTextInputBoxFocusedBorderColor(countryCodeFocusedBorderColor)
                        it.setTextInputBoxDefaultBorderWidth(strokeWidth)
                        it.setTextInputBoxFocusedStateBorderWidth(focusedStrokeWidth)
                        it.setTextInputBoxCornerRadius(borderRadius)
                        setSheetCallbacks(it)
                    }
                } else {
                    selectionDropDown?.let {
                        it.setUiSelectionMenuStyle(R.style.UiV2SelectionList)
                        it.setHintTextForDropDown(countryCodeHintText)
                        it.setTextInputBoxDefaultBorderColor(countryCodeBorderColor)
                        it.setTextInputBoxFocusedBorderColor(countryCodeFocusedBorderColor)
                        it.setTextInputBoxDefaultBorderWidth(strokeWidth)
                        it.setTextInputBoxFocusedStateBorderWidth(focusedStrokeWidth)
                        it.setTextInputBoxCornerRadius(borderRadius)
                        setSheetCallbacks(it)
                    }
                }

                // This mirrors the version 1 focus logic but listens on the input layout, with the
                // full-size critical icon and the theme error colour.
                phoneNumberInputLayout?.setInternalTextInputFocusChangeListener { view, hasFocus ->
                    if (hasFocus && view !is UiDropDown) {
                        val message = if (errorMessage.isBlank())
                            getContext().getString(R.string.phone_input_country_code_error)
                        else
                            errorMessage
                        if (masking.isBlank()) {
                            setPhoneNumberErrorState(
                                true, message,
                                R.drawable.ui_critical,
                                UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_error_main)
                            )
                        } else {
                            if (phoneNumberInputLayout?.isErrorShown() == true) {
                                setPhoneNumberErrorState(
                                    true, message,
                                    R.drawable.ui_critical,
                                    UiUtils.resolveThemeColor(getContext(), R.attr.ui_sys_color_error_main)
                                )
                            } else {
                                setPhoneNumberErrorState(false, "", 0, 0)
                            }
                        }
                        onPhoneFocusChanged(hasFocus)
                    }
                }

                // In version 2 the number field draws its own border using the main border
                // colours.
                phoneNumberInputLayout?.let {
                    it.setTextInputBoxDefaultBorderColor(borderColor)
                    it.setTextInputBoxFocusedBorderColor(focusedBorderColor)
                    it.setTextInputBoxDefaultBorderWidth(strokeWidth)
                    it.setTextInputBoxFocusedStateBorderWidth(focusedStrokeWidth)
                    it.setTextInputBoxCornerRadius(borderRadius)
                }
            }
        } else if (mode == 0) {
            // Mode 0 has no country selection, so focus only runs the empty-field mask reset, with
            // no error handling.
            phoneNumberInputLayout?.let {
                it.setTextInputBoxDefaultBorderColor(borderColor)
                it.setTextInputBoxFocusedBorderColor(focusedBorderColor)
                it.setTextInputBoxDefaultBorderWidth(strokeWidth)
                it.setTextInputBoxFocusedStateBorderWidth(focusedStrokeWidth)
                it.setTextInputBoxCornerRadius(borderRadius)
                it.setInternalTextInputFocusChangeListener { view, hasFocus ->
                    onPhoneFocusChanged(hasFocus)
                }
            }
        }
        // Applied in every mode, after the mode-specific styling.
        phoneNumberInputLayout?.setHintText(phoneNumberHintText)

        // Only onTextChanged is forwarded to the listener. The text is passed as a String, along
        // with the raw start, before and count values.
        phoneNumberInputLayout?.getEditText()?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    operationListener?.onTextChanged(s.toString(),start,before,count)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * Acts only when focus is gained and a mask is set. An empty unmasked value resets the field
     * with the cursor at 0. Otherwise the cursor moves to the end of the trimmed text.
     */
    private fun onPhoneFocusChanged(isFocused: Boolean){
        if (isFocused) {
            // The mask is captured before clearing, so the same mask can be set again right after
            // the text is wiped.
            val currentMasking = masking
            if(!currentMasking.isBlank()) {
                if (phoneNumberEditText?.getValue(true).isNullOrEmpty()) {
                    phoneNumberEditText?.clearValue()
                    phoneNumberEditText?.setText("")
                    phoneNumberEditText?.setSelection(0, 0)
                    masking = currentMasking

                } else {
                    // The selection is posted to the view's message queue, so it runs after the
                    // current focus handling has finished with the field.
                    phoneNumberEditText?.post(Runnable {
                        phoneNumberEditText?.setSelection(
                            phoneNumberEditText?.text!!.trim().length
                        )
                    })
                }
            }
        }
    }

    private fun setSheetCallbacks(uiDropDown: UiDropDown) {
        uiDropDown.setOnSheetsClickListener(object : UiDropDown.OnSheetsClickListener {
            override fun onSheetOpen() {
            }
            override fun onSheetClose() {
            }
            override fun onSheetDismiss() {
            }
        })
    }

    /**
     * A null icon leaves the item text-only, which is the same result as the single-argument
     * overload.
     */
    private fun createItem(name: String, icon: Drawable?): DropDownItem {
        val item = DropDownItem().apply {
            setText(name)
            icon?.let { setIcon(it) } }
        return item
    }

    private fun createItem(name: String): DropDownItem {
        val item = DropDownItem().apply {
            setText(name)
        }
        return item
    }

    /**
     * Replaces the country list and rebuilds the drop-down items with labels, optional flags, the
     * title and click handling. Both lists are cleared first, so repeated calls do not accumulate
     * entries.
     */
    fun setCountryCodeSelector(
        listOfCountryCodes: List<CountryCode>,
    ) {
        countryCodes.clear()
        dropDownItems.clear()
        // The entries are copied into a new list, so adding the None entry never changes the
        // caller's list.
        val list = listOfCountryCodes.toMutableList()
        if (enableNoneOption) {
            // The None entry has an empty code, which the click handler uses to tell "no country"
            // apart from a real pick.
            list.add(0, CountryCode("", "None", "",""))
        }
        countryCodes.addAll(list)

        // Only mode 1 builds items. In mode 0, countryCodes is still filled but no drop-down
        // receives anything.
        if(mode == 1 && flagStyle == 0) {
            for (country in list) {
                val code = country.code
                val drawable = uiResources.createDrawable(3, code, true)
                // The label is the name, a space and the dial code with a plus sign added. "India"
                // with "91" gives "India +91", which moveLastPlusToEnd rewrites in RTL.
                val item = createItem(moveLastPlusToEnd(country.name + " " + country.dialCode.ensurePlusPrefix()), drawable)
                dropDownItems.add(item)
            }
            // Runs after every item is built, because it overwrites index 0, which holds the None
            // entry when that option is enabled.
            selectNoneItem()
            flagDropDown?.let {
                it.setItemsWithTitle(
                    menuTitle,
                    dropDownItems,
                    DropDownStyles.getDropDownStyle(getContext())
                )
            }
            // position indexes countryCodes directly, which is valid because the items were built
            // from the same list in the same order.
            flagDropDown?.setOnItemClickListener { _, _, position, _ ->
                val dialCode = countryCodes[position].dialCode.ensurePlusPrefix()
                flagDropDown?.setCountryFlagForPhoneInput(countryCodes[position].code, dialCode)
                selectedCountryCode = countryCodes[position].code
                selectCountry(countryCodes, position)
                operationListener?.onCountryCodeSelected(position)
                // Picking None moves focus to the selector parts and then makes them unfocusable.
                // A real country focuses the number field and asks for the keyboard.
                if(selectedCountryCode.isEmpty()){
                    mainLayout?.requestFocus()
                    mainLayout?.isFocusable = false

                    countryDiallingCodeView?.requestFocus()
                    countryDiallingCodeView?.isFocusable = false
                }else {
                    phoneNumberEditText?.requestFocus()
                    phoneNumberEditText?.isFocusable = true
                    phoneNumberEditText!!.showKeyboard()
                }
            }
        }else if(mode == 1 && flagStyle == 1) {
            // Same flow as the flag branch, without icons. The chosen dial code is written into
            // the selector's own text field instead of a flag view.
            for (country in list) {
                val item = createItem(moveLastPlusToEnd(country.name + " " + country.dialCode.ensurePlusPrefix()))
                dropDownItems.add(item)
            }
            selectNoneItem()
            selectionDropDown?.let {
                it.setItemsWithTitle(
                    menuTitle,
                    dropDownItems,
                    DropDownStyles.getDropDownStyle(getContext())
                )
            }
            selectionDropDown?.setOnItemClickListener { _, _, position, _ ->
                val dialCode = countryCodes[position].dialCode.ensurePlusPrefix()
                selectionDropDown?.autoCompleteTextView?.setText(dialCode)
                selectedCountryCode = countryCodes[position].code
                selectCountry(countryCodes, position)
                operationListener?.onCountryCodeSelected(position)
                if(selectedCountryCode.isEmpty()){
                    mainLayout?.requestFocus()
                    mainLayout?.isFocusable = false

                    countryDiallingCodeView?.requestFocus()
                    countryDiallingCodeView?.isFocusable = false
                }else {
                    phoneNumberEditText?.requestFocus()
                    phoneNumberEditText?.isFocusable = true
                    phoneNumberEditText!!.showKeyboard()
                }
            }
        }
    }

    /**
     * A variant without a title or click handler that marks the item whose code equals
     * defaultFlagCode as selected. Labels are not passed through moveLastPlusToEnd here.
     */
    fun setCountryCodeSelector(listOfCountryCodes: List<CountryCode>, defaultFlagCode: String?) {

        val list = listOfCountryCodes.toMutableList()
        if (enableNoneOption) {
            list.add(0, CountryCode("", "None", "",""))
        }

        dropDownItems.clear()
        countryCodes.clear()
        countryCodes.addAll(list)
        if (mode == 1 && flagStyle == 0) {
            for (countries in list) {
                val code = countries.code
                val item = createItem(
                    countries.name + " " + countries.dialCode.ensurePlusPrefix(),
                    uiResources.createDrawable(3, code, true)
                )

                // A null defaultFlagCode matches no country, so no country item gets marked.
                if (code == defaultFlagCode) {
                    item.setSelected(true)
                }
                dropDownItems.add(item)
            }
            selectNoneItem()
            flagDropDown?.setItems(dropDownItems)

        }else if(mode == 1 && flagStyle == 1) {
            for (countries in list) {
                val code = countries.code
                val item = createItem(
                    countries.name + " " + countries.dialCode.ensurePlusPrefix()
                )
                if (code == defaultFlagCode) {
                    item.setSelected(true)
                }
                dropDownItems.add(item)
            }
            selectNoneItem()
            selectionDropDown?.setItems(dropDownItems)
        }
    }

    /**
     * When None is enabled, replaces item 0 with a plain "None" item, without an icon or dial
     * code, and marks it selected.
     */
    private fun selectNoneItem(){
        if (enableNoneOption) {
            val updatedItem = createItem("None")
            // Update the item at the specified position
            dropDownItems[0] =
                updatedItem // Replace the old item with the new item
            updatedItem.setSelected(true)
        }
    }
    /**
     * In RTL, moves the last '+' to the end by shifting the following characters left. "India +91"
     * becomes "India 91+". In LTR the input is returned unchanged.
     */
    private fun moveLastPlusToEnd(input: String): String {
        val charArray = input.toCharArray()
        if(isRtl) {
            var lastPlusIndex = 0
            for (i in charArray.indices) {
                if (charArray[i] == '+') {
                    lastPlusIndex = i
                }
            }

            // Remove the '+' from its original position
            for (i in lastPlusIndex until charArray.size - 1) {
                charArray[i] = charArray[i + 1]
            }

            // Place the '+' at the end
            charArray[charArray.size - 1] = '+'
        }
        return String(charArray)
    }

    /**
     * "44" becomes "+44". Any string that already contains '+' anywhere is returned as it is.
     */
    private fun String.ensurePlusPrefix(): String {
        return if (!contains("+")) "+$this" else this
    }

    /**
     * Switches the number field to the chosen country's mask while keeping the digits, places the
     * cursor, and clears any number error.
     */
    private fun selectCountry(list: List<CountryCode>, position: Int) {
        // The unmasked value is read before the mask changes, so it can be written back and
        // reformatted under the new mask.
        val maskedPhoneNumber = phoneNumberEditText?.getValue(true);
        masking = list[position].mask
        if(maskedPhoneNumber!=null && maskedPhoneNumber.isNotBlank()) {
            phoneNumberEditText?.setText(maskedPhoneNumber)
        }
        if (maskedPhoneNumber.isNullOrEmpty()) {
            phoneNumberEditText?.setSelection(0)
        } else {
            phoneNumberEditText?.setSelection(phoneNumberEditText?.text!!.trim().length)
        }
        // A successful selection always clears the number error, including one shown by the focus
        // handlers.
        setPhoneNumberErrorState(false, "", 0, 0)
    }

    /**
     * Sends the error to whichever selector flagStyle chose, so in mode 0 both calls find a null
     * view and do nothing.
     */
    fun setCountryCodeSelectorErrorState(
        isErrorEnabled: Boolean,
        errorMessage: String,
        errorDrawableImage: Int,
        errorDrawableTint: Int,
    ) {
        if (flagStyle == 0) {
            flagDropDown?.setDropDownErrorEnabled(
                isErrorEnabled,
                errorMessage,
                errorDrawableImage,
                errorDrawableTint
            )
        } else {
            selectionDropDown?.setDropDownErrorEnabled(
                isErrorEnabled,
                errorMessage,
                errorDrawableImage,
                errorDrawableTint
            )
        }
    }

    /**
     * Sets error state of the phone number edit text.
     * @param isErrorEnabled Boolean flag to enable/disable error.
     * @param errorMessage Error message to be shown.
     */
    fun setPhoneNumberErrorState(
        isErrorEnabled: Boolean, errorMessage: String,
        errorDrawableImage: Int, errorDrawableTint: Int,
    ) {
        // Enabling also stores the message, so later focus errors reuse it in place of the default
        // string.
        if (isErrorEnabled) {
            setErrorMessage(errorMessage)
        }
        phoneNumberInputLayout?.setTextInputErrorEnable(isErrorEnabled,errorMessage,errorDrawableImage, errorDrawableTint)
    }

    /**
     * Gets phone number string from number edit text with masking.
     * @return Phone number with mask if set on the edit text
     */
    fun getPhoneNumberWithMasking(): String {
        // Returns the text as displayed, mask characters included, or an empty string when there
        // is no field.
        return if(phoneNumberEditText?.text?.isEmpty() == true) {
            ""
        }else{
            phoneNumberEditText?.text?.toString() ?: ""
        }
    }

    /**
     * The getter uses the unmasked value from getValue(true). The setter writes raw text and
     * re-centres it vertically.
     */
    var phoneNumber: String
        /**
         * Gets phone number string from phone number edit text (without masking).
         * @return Phone number string without mask
         */
        get() {
            return if(phoneNumberEditText?.getValue(true)?.isEmpty() == true) {
                ""
            }else{
                phoneNumberEditText?.getValue(true)?.toString() ?: ""
            }
        }
        /**
         * Sets the phone number on the edit text and centers it vertically.
         */
        set(number) {
                phoneNumberEditText?.setText(number)
                phoneNumberEditText?.setGravity(Gravity.CENTER_VERTICAL)
        }

    /**
     * Gets country dialing code string from country dialing code edit text
     * @return Country code string
     */
    val countryDiallingCode: String
        get() {
            // Returns an empty string when the text view is missing, so getFullPhoneNumber in mode
            // 1 can still start with a space.
            return if(countryDiallingCodeView?.text?.isEmpty() == true) {
                ""
            }else{
                countryDiallingCodeView?.text?.toString() ?: ""
            }
        }

    /**
     * @param withMasking returns the phone number with or without masking applied.
     * @return returns the complete phone number dialCode + " " + phoneNumber
     * with or without masking based on @param withMasking
     */
    fun getFullPhoneNumber(withMasking: Boolean): String {
        // Mode 0 prepends the prefix, or the suffix in RTL, only when it is non-empty. Mode 1
        // always prepends the code with a space, for example "+44" and "123456" give "+44 123456".
        var number = if (withMasking) getPhoneNumberWithMasking() else phoneNumber
        if (mode == 0) {
            val result: String? = if (isRtl) {
                phoneNumberInputLayout?.textInputSuffixText
            } else {
                phoneNumberInputLayout?.textInputPrefixText
            }
            if (!result.isNullOrEmpty()) {
                number = "$result $number"
            }
        } else {
            number = "$countryDiallingCode $number"
        }
        return number
    }

    /**
     * Gets mask string from phone edit text.
     * @return Mask string
     */
    var masking: String
        get() = phoneNumberEditText?.getMask() ?: ""
        set(masking) {
            // Mask changes go straight to the edit text. Both selectCountry and
            // onPhoneFocusChanged depend on this field having the mask.
            phoneNumberEditText?.setMask(masking)
        }

    /**
     * To replace the default placeHolder with the provided character
     * @param placeHolder character to be used in the phone number input
     */
    fun setPlaceHolder(placeHolder: String) {
        // The placeholder is the character the masked field uses for positions not yet filled.
        phoneNumberEditText?.setPlaceholder(placeHolder)
    }

    /**
     * Without a bound edit text, the getter returns a space.
     */
    val placeHolder: Char
        /**
         * Gets the character used as the placeHolder for the phone number
         * @return Character used as the placeHolder for phone number.
         */
        get() = phoneNumberEditText?.getPlaceholder() ?: ' '

    /**
     * Mode 0 only. The code sits in the input layout's prefix slot, or the suffix slot in RTL. Any
     * other mode, or a missing value, gives an empty string.
     */
    var countryDiallingCodesForDefaultMode: String
        /**
         * for USA - +1 for India - +91
         */
        get() {
            if (mode == 0) {
                var value: String?
                value = if (isRtl) {
                    phoneNumberInputLayout?.textInputSuffixText
                } else {
                    phoneNumberInputLayout?.textInputPrefixText
                }
                if (value != null) {
                    return value
                }
            }
            return ""
        }
        /**
         * Sets the country dialing code string to the edit text for DEFAULT mode only.
         * @param countryDiallingCode Country dialing code to be set
         */
        set(countryDiallingCode) {
            // In mode 1 the setter does nothing; there the code comes from the selector instead.
            if (mode == 0) {
                if (isRtl) {
                    phoneNumberInputLayout?.textInputSuffixText = countryDiallingCode
                } else {
                    phoneNumberInputLayout?.textInputPrefixText = countryDiallingCode
                }
            }
        }

    /**
     * With the flag selector, stores the region, sets the mask and lets the flag drop-down show
     * the code. Otherwise only the mask and the plain selector's text change, and phoneRegion is
     * ignored.
     */
    fun setDefaultCountryDialingCode(phoneRegion: String, countryDiallingCode: String, masking:String) {
        if (mode == 1 && flagStyle == 0) {
            selectedCountryCode = phoneRegion
            // The mask is set before the drop-down update, so the number restored afterwards is
            // formatted under it.
            this.masking = masking
            flagDropDown?.setDefaultCountryCode(phoneRegion, countryDiallingCode)
        } else {
            this.masking = masking
            selectionDropDown?.autoCompleteTextView?.setText(countryDiallingCode)
        }
    }

    /**
     * Asks for the keyboard only if the field already holds focus, using an implicit show request
     * through the input method manager.
     */
    private fun UiEditText.showKeyboard() {
        if(isFocused) {
            val inputMethodManager =
                this@UiPhoneInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT, 0
            )
        }
    }

    /**
     * Sets the focus change listener on the phone number edit text.
     * @param onFocusChangeListener for setting the focus change listener
     */
    fun setPhoneInputFocusChangeListener(onFocusChangeListener: UiTextInputLayout.OnEditTextFocusChangeListener?) {
        // This listener is separate from the internal focus listener that applyStyles installs for
        // the error logic.
        phoneNumberInputLayout?.setOnEditTextFocusChangeListener(onFocusChangeListener)
    }

    /**
     * Mode 0 has no selector, so the getter returns null there.
     */
    val dropDown: UiDropDown?
        /**
         * Gets UiDropDown view which is nested within the UiPhoneInput.
         * @return UiDropDown view for phone input.
         */
        get() {
            if (mode == 1 && flagStyle == 0) {
                return flagDropDown
            } else if (mode == 1 && flagStyle == 1) {
                return selectionDropDown
            }

            return null
        }

    /**
     * Set the text to be shown in country selection drop down field.
     * @param countryCodeHintText Text to be set as hint text for the field.
     */
    fun setCountryCodeHintText(countryCodeHintText: String?) {
        // Prefers the flag drop-down and falls back to the plain one only when the flag drop-down
        // is null.
        this.countryCodeHintText = countryCodeHintText
        flagDropDown?.let {
            it.setHintTextForDropDown(countryCodeHintText)
        }?:run {
            selectionDropDown?.setHintTextForDropDown(countryCodeHintText)
        }
    }

    /**
     * Set the text to be shown in phone number input field.
     * @param hint Text to be set as hint text for the field.
     */
    fun setPhoneNumberHintText(hint: String) {
        // The new hint is also stored in the field, so the value is kept alongside the one shown.
        phoneNumberHintText = hint
        phoneNumberInputLayout?.setHintText(hint)
    }

    /**
     * Sets the input type for phone number edit text.
     * @param inputType Input type instance to be set to edit text.
     */
    fun setPhoneInputEditTextInputType(inputType: Int) {
        // Takes the platform input type flags and applies them to the number field as given.
        phoneNumberEditText?.inputType = inputType
    }

    /**
     * Stores the code, mask and number in a SavedState. Before the children save their own state,
     * each child ID is swapped for a freshly generated one, so their entries are filed under IDs
     * that the restored children will not carry.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state: Parcelable? = super.onSaveInstanceState()

        // Without a parent state there is nothing to wrap, so null is returned unchanged.
        if (state != null) {
            val savedState = SavedState(state)
            if (mode == 0) {
                phoneNumberInputLayout?.setId(View.generateViewId())
                phoneNumberEditText?.setId(View.generateViewId())

                // Mode 0 keeps the code from the prefix or suffix slot and has no selected region.
                savedState.countryDiallingCode = countryDiallingCodesForDefaultMode
                savedState.selectedCountryCode = ""
            } else {
                flagDropDown?.setId(View.generateViewId())
                selectionDropDown?.setId(View.generateViewId())
                countryDiallingCodeView?.setId(View.generateViewId())
                phoneNumberInputLayout?.setId(View.generateViewId())
                phoneNumberEditText?.setId(View.generateViewId())
                savedState.countryDiallingCode = countryDiallingCode
                savedState.selectedCountryCode = selectedCountryCode
            }
            // The mask and number are saved in every mode. phoneNumber is stored without mask
            // characters.
            savedState.mask = masking
            savedState.phoneNumber = phoneNumber
            return savedState
        }
        return state
    }

    /**
     * Restores the saved values and puts back the original IDs of the child views,
     * which were replaced by generated IDs while saving the state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // A foreign state goes straight to the parent class. Otherwise the parent gets its inner
        // state, and this view re-applies its own values.
        if(!(state is SavedState)){
            super.onRestoreInstanceState(state)
        }else{
            super.onRestoreInstanceState(state.getSuperState())

            if (mode == 0) {
                // Mode 0 restores nothing unless both the number and the dialling code are
                // non-empty. The mask is set before the number so the number is formatted under
                // it.
                if (!state.phoneNumber.isNullOrEmpty() &&
                    !state.countryDiallingCode.isNullOrEmpty()
                ) {
                    countryDiallingCodesForDefaultMode = state.countryDiallingCode!!
                    masking = state.mask!!
                    phoneNumber = state.phoneNumber!!
                }
                // The IDs recorded in bindViews are put back after the restore.
                phoneNumberInputLayout?.setId(viewIds[phoneNumberInputLayout]!!)
                phoneNumberEditText?.setId(viewIds[phoneNumberEditText]!!)
            } else {
                if (flagStyle == 0) {
                    // The flag style needs a region, a code and a mask before
                    // setDefaultCountryDialingCode is called. The plain style needs only the code
                    // and the mask.
                    if (!state.selectedCountryCode.isNullOrEmpty() && !state.countryDiallingCode.isNullOrEmpty() &&
                        !state.mask.isNullOrEmpty()
                    ) {
                        setDefaultCountryDialingCode(
                            state.selectedCountryCode!!,
                            state.countryDiallingCode!!,
                            state.mask!!
                        )
                    }
                } else {
                    if (!state.countryDiallingCode.isNullOrEmpty() &&
                        !state.mask.isNullOrEmpty()
                    ) {
                        setDefaultCountryDialingCode(
                            state.selectedCountryCode!!,
                            state.countryDiallingCode!!,
                            state.mask!!
                        )
                    }
                }

                // The number is restored after the mask, and independently of it, so a number
                // without a restored country still comes back.
                if (!state.phoneNumber.isNullOrEmpty()) {
                    phoneNumber = state.phoneNumber!!
                }

                // The original IDs go back on every mode 1 child, including the selector that is
                // null for this flag style.
                flagDropDown?.setId(viewIds[flagDropDown]!!)
                selectionDropDown?.setId(viewIds[selectionDropDown]!!)
                countryDiallingCodeView?.setId(viewIds[countryDiallingCodeView]!!)
                phoneNumberInputLayout?.setId(viewIds[phoneNumberInputLayout]!!)
                phoneNumberEditText?.setId(viewIds[phoneNumberEditText]!!)
            }
        }
    }

    /**
     * Value represents the visual representation of the country flag(s)
     * 0 - Shows the flag for the selected country.
     * 1 - Does not show the flag(s)
     */
    fun getFlagMode(): Int {
        return flagStyle
    }

    val phoneInputEditText: UiEditText?
        /**
         * Gets the phone input edit ext view.
         * @return UiEdit text instance that is inside the phone input view.
         */
        get() = phoneNumberEditText

    /**
     * Gets the error message of the phone number field
     * @return String that represents the error message.
     */
    fun getPhoneNumberErrorMessage(): String {
        return errorMessage
    }

    /**
     * Gets the phone number edit text layout view.
     * @return UiTextInputLayout instance that is inside the phone input view.
     */
    fun getPhoneNumberLayout(): UiTextInputLayout? {
        return phoneNumberInputLayout
    }

    /**
     * Sets the title for the menu item in the country code selection drop down menu
     * @param countryCodeSelectionMenuTitle Title text to be set.
     */
    fun setCountryCodeSelectionMenuTitle(countryCodeSelectionMenuTitle: String) {
        // Only stored. It takes effect when the first setCountryCodeSelector overload is called
        // next.
        menuTitle = countryCodeSelectionMenuTitle
    }

    /**
     * Must be called before setCountryCodeSelector to add the None entry.
     */
    fun setEnableNoneOption(enableNoneOption: Boolean) {
        this.enableNoneOption = enableNoneOption
    }

    /**
     * Changes the text used by later focus errors without showing an error now.
     */
    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }

    /**
     * Instance of interface to handle events from the UiPhoneInput
     */
    fun setOnPhoneInputOperationListener(listener: OnPhoneInputOperationListener?) {
        // Null removes the listener, and every call through it is null-safe.
        operationListener = listener
    }

    /**
     * Callback listener for Phone input view operations.
     */
    interface OnPhoneInputOperationListener {
        /**
         * Gets triggered when an item is selected on the drop down.
         * @param position position of the selected item.
         */
        fun onCountryCodeSelected(position: Int)

        /**
         * Gets triggered when OnTextChanged on the phone number edit text.
         */

        fun onTextChanged(
            text: CharSequence,
            start: Int,
            before: Int,
            count: Int
        )
    }

    /**
     * Carries the code, region, number and mask through the platform's save and restore. Any of
     * them may be null after a read.
     */
    class SavedState : View.BaseSavedState{
        var countryDiallingCode : String? = null
        var selectedCountryCode : String? = null
        var phoneNumber : String? = null
        var mask : String? = null

        constructor(superState: Parcelable) : super(superState) {}

        /**
         * Fields are read in exactly the order writeToParcel writes them. Changing one order
         * without the other would mix up the values.
         */
        constructor(`in`: Parcel) : super(`in`) {
            countryDiallingCode = `in`.readString()
            selectedCountryCode = `in`.readString()
            phoneNumber = `in`.readString()
            mask = `in`.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(countryDiallingCode)
            out.writeString(selectedCountryCode)
            out.writeString(phoneNumber)
            out.writeString(mask)
        }

        companion object {
            /**
             * The platform recreates SavedState from a parcel through this static CREATOR field.
             */
            @JvmField
            val CREATOR : Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls<SavedState>(size)
                }
            }
        }
    }
}
