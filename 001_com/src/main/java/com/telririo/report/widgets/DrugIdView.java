/*
 * Collects a nine-character ID through one hidden EditText and mirrors each typed character into
 * its own TextView box. The box after the last character is marked selected to show where typing
 * continues. A TextWatcher rebuilds every box on each change and capitalises the first character.
 * The registered InputCompleteListener receives the text when it reaches nine characters, or when
 * the keyboard's search action is pressed with exactly nine characters. Focus and the soft
 * keyboard are requested once the view is posted.
 */
package com.telririo.report.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.report.R;

public class DrugIdView extends ConstraintLayout {

  private TextView[] digitViews;
  private EditText editText;
  private InputCompleteListener inputCompleteListener;
  private String inputText;
  /**
   * Must match the nine box ids looked up in the constructor, because the array is sized from it
   * and every loop in the watcher runs up to it.
   */
  private static int idLength = 9;
  public DrugIdView(Context context) {
    this(context, null);
  }

  public DrugIdView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DrugIdView(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View.inflate(context, R.layout.view_drug_id, this);
    digitViews = new TextView[idLength];//默认是9个
    digitViews[0] = findViewById(R.id.tv_id_1);
    digitViews[1] = findViewById(R.id.tv_id_2);
    digitViews[2] = findViewById(R.id.tv_id_3);
    digitViews[3] = findViewById(R.id.tv_id_4);
    digitViews[4] = findViewById(R.id.tv_id_5);
    digitViews[5] = findViewById(R.id.tv_id_6);
    digitViews[6] = findViewById(R.id.tv_id_7);
    digitViews[7] = findViewById(R.id.tv_id_8);
    digitViews[8] = findViewById(R.id.tv_id_9);
    editText = findViewById(R.id.edit_text_view);
    // The watcher's loop only changes the selection of boxes from index 1 on, so the first box
    // stays selected.
    digitViews[0].setSelected(true);

    addInputWatcher();
    // Posted so focus is requested after the view is attached; requestInputFocus casts the context
    // to Activity, so the view needs an Activity context.
    editText.post(this::requestInputFocus);
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false and get default handling; the search action is always
        // consumed, and it shows the wrong-input toast unless the field holds exactly idLength
        // characters.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (editText.getText().toString().length() != idLength) {
            ToastUtils.show(getContext().getString(R.string.wrong_input));
          } else {
            if (null != inputCompleteListener) {
              inputCompleteListener.onInputComplete(inputText);
            }
          }

          return true;
        }
        return false;
      }
    });
  }

  //////////////////////////  获取焦点并展现键盘 //////////////////////////
  private void requestInputFocus() {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    ((Activity) getContext()).getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  ///////////////////////////  只要edittext的text变了，回调函数被调用////////////////////////////
  private void addInputWatcher() {
    editText.addTextChangedListener(new TextWatcher() {

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }


      public void afterTextChanged(Editable s) {
        // 每输入一个字符，回调此函数
        inputText = editText.getText().toString();
        // Only the first character is upper-cased, so "ab12" becomes "Ab12"; the EditText keeps
        // the typed text, and only inputText and the boxes show the change.
        if (inputText.length() > 0) {
          if (inputText.length() == 1) {
            inputText = inputText.toUpperCase();
          } else {
            inputText =
                inputText.substring(0, 1).toUpperCase() + inputText.substring(1);
          }
        }
        // Example with three characters: boxes 0 to 2 show them, boxes 1 to 3 are selected, and
        // boxes 4 to 8 are cleared and unselected, so selection runs one box past the last
        // character.
        for (int i = 0; i < idLength; i++) {
          if (i < inputText.length()) {
            // 有此索引的字符，设置下一个textview为被选中的状态
            digitViews[i].setText(String.valueOf(inputText.charAt(i)));
            //如果不是最后一个
            if (i + 1 < idLength) {
              digitViews[i + 1].setSelected(true);
            }
          } else {
            // 没有此索引的字符，设置下一个textview为未选中的状态
            digitViews[i].setText("");
            //如果不是最后一个
            if (i + 1 < idLength) {
              digitViews[i + 1].setSelected(false);
            }
          }
        }

        //输入满长度时，调用外面的方法
        if (null != inputCompleteListener && inputText.length() >= idLength) {
          inputCompleteListener.onInputComplete(inputText);
        }

        // 仅在无输入时允许长按并显示光标
        editText.setLongClickable(TextUtils.isEmpty(inputText));
        editText.setCursorVisible(TextUtils.isEmpty(inputText));
      }
    });
  }

  public void setInputCompleteListener(InputCompleteListener completeListener) {
    inputCompleteListener = completeListener;
  }

  public interface InputCompleteListener {

    /**
     * 输入结束回调
     */
    void onInputComplete(String number);
  }
}
