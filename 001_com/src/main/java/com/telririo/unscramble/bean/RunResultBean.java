package com.telririo.unscramble.bean;

/**
 * Result of running a case's program on the user's data: "ok" status and its output.
 */
public class RunResultBean {

    private String status;
    private String stdout;

    public String getStatus() {
        return status;
    }

    public String getStdout() {
        return stdout;
    }
}
