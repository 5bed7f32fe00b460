/*
 * Numeric text field that caps how many integer digits and decimal digits can be typed. The
 * constructor reads both limits from the DecimalEdit styleable, falling back to 6 integer and 2
 * decimal places. It then sets a decimal number input type and installs one InputFilter that
 * checks each edit against the current text. The filter reads the limit fields at edit time, so
 * the setters take effect without reinstalling it. setFilters replaces any filters set earlier,
 * such as a length limit from layout XML.
 */
package com.quarevio.paytool.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import com.quarevio.paytool.R;

/**
 * 限制EditText输入的小数位数
 */
public class LimitDecimalEditText extends AppCompatEditText {
    private static final int DEFAULT_DECIMAL_PLACES = 2;//默认小数位为2
    private static final int DEFAULT_NUMBER_PLACES = 6;//默认整数为6

    private int mDecimalPlaces = DEFAULT_DECIMAL_PLACES;
    private int mNumberPlaces = DEFAULT_NUMBER_PLACES;

    public LimitDecimalEditText(Context context) {
        this(context,null,android.R.attr.editTextStyle);
    }

    public LimitDecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitDecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null AttributeSet from the one-argument constructor, or attributes left out of the
        // XML, keep the defaults of 2 decimal and 6 integer places.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecimalEdit);
        mDecimalPlaces = typedArray.getInt(R.styleable.DecimalEdit_decimalPlaces, DEFAULT_DECIMAL_PLACES);
        mNumberPlaces = typedArray.getInt(R.styleable.DecimalEdit_numberPlaces, DEFAULT_NUMBER_PLACES);
        typedArray.recycle();

        // Digits and a decimal point are allowed without the signed flag, so the keyboard offers
        // no minus sign.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//只可输入小数形式
        setEditFilter();
    }

    private void setEditFilter() {
        //设置EditText的过滤器
        this.setFilters(new InputFilter[]{
                new InputFilter() {
                    /**
                     * @param source  要输入的值
                     * @param start 开始输入
                     * @param end 结束输入
                     * @param dest 目标文本框原始值
                     * @param dstart 当前的位置
                     * @param dend 被替换内容的结束位置
                     */
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        System.out.println("LimitDecimalEditText :source="+source+" start="+start+" end="+end+"dest="+dest+" dstart="+dstart+" dend="+dend);
                        // Every check below looks at the text before the edit, not at the length
                        // of the inserted text, so a multi-character paste is judged as one step.
                        // For example, pasting 12345678 into an empty field passes.
                        String destString = dest.toString();
                        // A lone dot typed into an empty field becomes "0.", so typing never
                        // leaves a bare leading dot.
                        if(source.toString().equals(".")&& destString.length()==0){
                            return "0.";
                        }else if(!source.toString().equals(".")&&dest.toString().equals("0")){
                            return "";
                        }else if(source.equals(".") && destString.length() == mNumberPlaces){
                            return null;
                        }else if (destString.contains(".")) {
                                int indexOfDot = destString.indexOf(".");

                                // split drops a trailing empty piece, so "12." yields only str[0]
                                // and the decimal check is skipped, while ".5" yields an empty
                                // str[0].
                                String[] str = destString.split("\\.");

                                //保证整数数值位数
                                if (str.length > 0 && str[0].length() >= mNumberPlaces) {
                                    if (dstart <= indexOfDot) {
                                        // For a deletion the source is already empty, so returning
                                        // "" changes nothing and backspace still removes text.
                                        return "";
                                    }
                                }
                                //保证小数点的位数, 不能超过当前输入的位置
                                if (str.length > 1 && str[1].length() >= mDecimalPlaces
                                        && dstart > indexOfDot) {
                                    return "";
                                }
                        } else {
                            // Without a dot, typing stops at mNumberPlaces characters, so "123456"
                            // rejects a seventh digit.
                            if (destString.length() >= mNumberPlaces) {
                                return "";
                            }
                        }

                        // null keeps the source text as typed.
                        return null;
                    }

                }
        });
    }

    public int getmDecimalPlaces() {
        return mDecimalPlaces;
    }

    /**
     * The filter reads this field on each edit, so a new value applies from the next keystroke,
     * and text already in the field is not trimmed.
     */
    public void setmDecimalPlaces(int mDecimalPlaces) {
        this.mDecimalPlaces = mDecimalPlaces;
    }

    public int getmNumberPlaces() {
        return mNumberPlaces;
    }

    /**
     * This also applies only to later edits, and no check is made for zero or negative values.
     */
    public void setmNumberPlaces(int mNumberPlaces) {
        this.mNumberPlaces = mNumberPlaces;
    }
}
