package com.viterbi.common.widget.dialog;

/** Stand-in for the maker's base library. */
public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
