/*
 * Request body that turns a list of StepLog objects into step_data, an array in which each log is
 * its own JSON string rather than a nested object.
 */
package com.telririo.future.main.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.StepLog;

import java.util.ArrayList;
import java.util.List;

public class UpdateStepLogsParams {

    @SerializedName("step_data")
    private List<String> stepData;

    public UpdateStepLogsParams() {
    }

    /**
     * A null logs list throws NullPointerException in the loop; an empty list gives an empty
     * step_data.
     */
    public UpdateStepLogsParams(List<StepLog> logs) {
        super();
        stepData = new ArrayList<>();
        Gson gson = new Gson();
        for (StepLog log : logs) {
            stepData.add(gson.toJson(log));
        }
    }

    public List<String> getStepData() {
        return stepData == null ? new ArrayList<>() : stepData;
    }

    public UpdateStepLogsParams setStepData(List<String> stepData) {
        this.stepData = stepData;
        return this;
    }
}
