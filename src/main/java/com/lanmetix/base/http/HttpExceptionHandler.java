/*
 * Turns request exceptions into user-facing text and shows it, covering exception types from two
 * HTTP stacks side by side. getErrorMessage checks the types in a fixed order and returns the
 * first match's string resource or server message, falling back to a generic server-error string.
 * handleError shows that text as a toast. The exception is a network exception while the device
 * reports no connection, which instead opens a dialog offering the wireless settings.
 */
package com.lanmetix.base.http;

import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.lanmetix.base.R;
import com.lanmetix.base.http.exception.NoAvailableNodeException;
import com.lanmetix.base.http.exception.ResultException;

import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

import unnamed.BusinessCodeMessages;
import unnamed.Logger;
import unnamed.NetworkStateUtil;
import unnamed.RegisterPopupDialog;
import unnamed.ToastUtils2;

/**
 * @ClassName HttpExceptionHandler
 * @Description 网络错误通用处理
 */
public class HttpExceptionHandler {
    public static String getErrorMessage(Exception e) {
        String message = "";
        if (e instanceof NetworkException || e instanceof
                com.lanmetix.imsdk.http.easyhttp.exception.NetworkException) {
            message = StringUtils.getString(R.string.network_error_tips);
        } else if (e instanceof ResultException||e instanceof com.lanmetix.imsdk.http.exception.ResultException) {
            try {
                // For either ResultException class, code 90018 gets a message formatted from the
                // code and the server message; any other code shows the exception's own message.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    HttpData<?> httpData = resultException.getHttpData();
                    int code = httpData.getCode();
                    if (code == 90018) {
                        message = BusinessCodeMessages.getInstance()
                                .getFormattedMessage(code, httpData.getMessage());
                    } else {
                        message = e.getMessage();
                    }

                } else if (e instanceof com.lanmetix.imsdk.http.exception.ResultException) {
                    com.lanmetix.imsdk.http.exception.ResultException resultException =
                            (com.lanmetix.imsdk.http.exception.ResultException) e;
                    com.lanmetix.imsdk.http.HttpData<?> httpData = resultException.getHttpData();
                    int code = httpData.getCode();
                    if (code == 90018) {
                        message = BusinessCodeMessages.getInstance()
                                .getFormattedMessage(code, httpData.getMessage());
                    } else {
                        message = e.getMessage();
                    }
                }
            } catch (Exception ex) {
                // If reading the wrapped response fails, for example when it holds no HttpData,
                // the error is logged and the exception's own message is used.
                Logger.error(ex.getMessage());
                message = e.getMessage();
            }

        } else if (e instanceof CertificateException || e instanceof SSLException) {
            message = StringUtils.getString(R.string.ssl_error_title);
        } else if (e instanceof TimeoutException ||
                e instanceof com.lanmetix.imsdk.http.easyhttp.exception.TimeoutException) {
            message = StringUtils.getString(R.string.http_server_out_time);
        } else if (e instanceof HttpException){
            // Reached only by HttpException instances that no earlier branch matched, so a timeout
            // that is also an HttpException keeps its own timeout text.
            message = StringUtils.getString(R.string.boot_im_connect_error_new);
        } else if (e instanceof NoAvailableNodeException) {
            message = StringUtils.getString(R.string.common_server_error_exception);
        } else {
            // Any unmatched type, including a null exception, ends here with the generic
            // server-error text.
            message = StringUtils.getString(R.string.common_server_error);
        }
        return message;
    }

    public static void handleError(Exception e){
        String errorMessage = getErrorMessage(e);
        // A network exception while connected still gets a toast, since the dialog only helps when
        // there is no connection.
        if((e instanceof NetworkException || e instanceof
                com.lanmetix.imsdk.http.easyhttp.exception.NetworkException)
                && !NetworkStateUtil.isConnected()){
            showNetworkErrorDialog();
        }else{
            ToastUtils2.show(errorMessage);
        }
    }


    public static void showNetworkErrorDialog(){
        // A new dialog is built on the current top activity on every call.
        RegisterPopupDialog registerDialog = new
                RegisterPopupDialog(ActivityUtils.getTopActivity(),
                StringUtils.getString(R.string.network_error_dialog_title),
                StringUtils.getString(R.string.network_error_dialog_content),
                StringUtils.getString(R.string.go_setting));
        registerDialog.setOnListener(new RegisterPopupDialog.DialogListener() {
            @Override
            public void cancel() {
                registerDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Confirm only launches the system wireless settings screen; the dialog itself is
                // not dismissed here.
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                ActivityUtils.getTopActivity().startActivity(intent);
            }
        });
        registerDialog.show();
    }
}
