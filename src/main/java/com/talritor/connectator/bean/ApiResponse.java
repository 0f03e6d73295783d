/*
 * Holds a call result as an int code, a message and a typed payload, created through the shared
 * Companion instance's error and success factories and read back with the getters; isSuccess
 * treats code 0 as success.
 */
package com.talritor.connectator.bean;

public final class ApiResponse<T> {

    public static final Companion Companion = new Companion();
    private int code;
    private T data;
    private String msg;

    public static final class Companion {
        private Companion() {
        }

        public final <T> ApiResponse<T> error(int code, String errorMsg) {
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setCode(code);
            apiResponse.setMsg(errorMsg);
            return apiResponse;

        }

        /**
         * Leaves code at its int default of 0 and msg null, so success(x).isSuccess() returns true
         * and getMsg() returns null.
         */
        public final <T> ApiResponse<T> success(T data) {
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setData(data);
            return apiResponse;

        }
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', data=" + this.data + "}";

    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
