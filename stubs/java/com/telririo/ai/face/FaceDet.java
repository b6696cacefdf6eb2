// Stand-in for the face detector library (com.telririo.ai.face.FaceDet): the detector is native
// code that no served package has, so it finds no face.
package com.telririo.ai.face;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FaceDet {

    public void initial(String landmarkModelPath) {
    }

    /**
     * Faces with their landmarks; null when no face is found.
     */
    public List<VisionDetRet> detectAndEtract(Bitmap bitmap) {
        return null;
    }

    /**
     * The faces found: none.
     */
    public List<VisionDetRet> detectFaces(Bitmap bitmap) {
        return new ArrayList<>();
    }

    public void release() {
    }
}
