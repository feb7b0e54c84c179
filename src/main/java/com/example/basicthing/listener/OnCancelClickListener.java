package com.example.basicthing.listener;

/**
 * Cancel and confirm callbacks; each one passes the result string.
 */
public interface OnCancelClickListener {

    /**
     * 取消
     * @param content : 事件过程结果
     */
    void onCancel(String content);

    /**
     * 确定
     *
     * @param content : 事件过程结果
     */
    void OnSubmit(String content);
}
