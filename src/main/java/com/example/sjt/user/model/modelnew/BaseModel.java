/*
 * Holds the shared result fields, a message, a success flag and an integer result type, each
 * behind a getter and setter with no checks; unset values stay null, false and 0.
 */
package com.example.sjt.user.model.modelnew;

public class BaseModel{
    private String Message;
    private boolean Successed;
    private int ResultType;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }
}
