// Stand-in for the face detector library (com.telririo.ai.face.Constants): where the landmark
// model file is kept.
package com.telririo.ai.face;

import android.content.Context;

import java.io.File;

public final class Constants {

    private Constants() {
    }

    public static String getFaceShapeModelPath(Context context) {
        return new File(context.getFilesDir(), "shape_predictor_68_face_landmarks.dat").getAbsolutePath();
    }
}
