/*
 * Keeps the current sample selection, made of a sex index and a type index, together with the
 * parameter string derived from them. The index setters and logout recompute the parameter through
 * the private setSexParam. setSexParam(String) works the other way: it decodes a parameter back
 * into both indexes and posts a SwitchSampleEvent on the EventBus when the parameter changed. The
 * sex and type lists are built once in the constructor and returned to callers.
 */
package com.telririo.commonlibrary.manager;

import com.telririo.commonlibrary.bean.SampleSexBean;
import com.telririo.commonlibrary.bean.SampleTypeBean;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SampleManager {

    private int mSexIndex;
    private String mSexParam;
    private int mTypeIndex;

    private List<SampleSexBean> mSexList;
    private List<SampleTypeBean> mTypeList = new ArrayList<>();

    /**
     * The volatile field lets the double-checked locking in getInstance see a fully built
     * instance.
     */
    private volatile static SampleManager instance;

    public static SampleManager getInstance() {
        if (instance == null) {
            synchronized (SampleManager.class) {
                if (instance == null) {
                    instance = new SampleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both sex entries share the same type list object. Because both indexes start at 0, the final
     * call sets the parameter to the male standard value.
     */
    public SampleManager() {
        mTypeList.add(new SampleTypeBean(0, "检测标准版"));
        mTypeList.add(new SampleTypeBean(1, "全基因组测序"));

        mSexList = new ArrayList<>();
        mSexList.add(new SampleSexBean(0, "男性", mTypeList));
        mSexList.add(new SampleSexBean(1, "女性", mTypeList));
        setSexParam();
    }

    public List<SampleSexBean> getSexList() {
        return mSexList == null ? new ArrayList<SampleSexBean>() : mSexList;
    }

    public List<SampleTypeBean> getTypeList() {
        return mTypeList == null ? new ArrayList<SampleTypeBean>() : mTypeList;
    }

    public int getSexIndex() {
        return mSexIndex;
    }

    /**
     * Updates the parameter but posts no SwitchSampleEvent, unlike setSexParam(String).
     */
    public void setSexIndex(int mSexIndex) {
        this.mSexIndex = mSexIndex;
        setSexParam();
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }

    public void setTypeIndex(int mTypeIndex) {
        this.mTypeIndex = mTypeIndex;
        setSexParam();
    }

    public String getSexSelect() {
        // Any index other than 0 reads as female.
        if (mSexIndex == 0) {
            return "男/";
        } else {
            return "女/";
        }
    }

    public String getSexSelect2() {
        if (mSexIndex == 0) {
            return "男";
        } else {
            return "女";
        }
    }

    public String getTypeSelect() {
        if (mTypeIndex == 0) {
            return "标准版";
        } else {
            return "全基因";
        }
    }

    /**
     * Sex 0 with type 0 gives "male", and sex 0 with any other type gives "wgs_male"; a non-zero
     * sex gives "female" or "wgs_female" in the same way.
     */
    private void setSexParam() {
        if (mSexIndex == 0) {
            if (mTypeIndex == 0) {
                mSexParam = ReportType.MALE;
            } else {
                mSexParam = ReportType.WGS_MALE;
            }
        } else {
            if (mTypeIndex == 0) {
                mSexParam = ReportType.FEMALE;
            } else {
                mSexParam = ReportType.WGS_FEMALE;
            }
        }
    }

    /**
     * param must be non-null because it is switched on. A value outside the four constants is
     * still stored but leaves both indexes unchanged. The event is posted only when the stored
     * string differs from the previous one, so setting the same value again posts nothing.
     */
    public void setSexParam(String param) {
        String oldParam = mSexParam;
        mSexParam = param;
        switch (param) {
            case ReportType.MALE:
                mSexIndex = ReportType.MALE_INDEX;
                mTypeIndex = ReportType.STANDARD_INDEX;
                break;
            case ReportType.FEMALE:
                mSexIndex = ReportType.FEMALE_INDEX;
                mTypeIndex = ReportType.STANDARD_INDEX;
                break;
            case ReportType.WGS_MALE:
                mSexIndex = ReportType.MALE_INDEX;
                mTypeIndex = ReportType.WGS_INDEX;
                break;
            case ReportType.WGS_FEMALE:
                mSexIndex = ReportType.FEMALE_INDEX;
                mTypeIndex = ReportType.WGS_INDEX;
                break;
        }
        if (!Objects.equals(oldParam, mSexParam)) {
            EventBus.getDefault().post(new SwitchSampleEvent());
        }
    }

    public String getSexParam() {
        return mSexParam;
    }

    /**
     * Resets to the male standard sample without posting an event.
     */
    public void logout() {
        mSexIndex = 0;
        mTypeIndex = 0;
        setSexParam();
    }
}
