// Stand-in for the panorama viewer's PanoramaGLSurfaceView (pl.rjuszczyk:panorama is not served
// here). The viewer is an OpenGL renderer, so this view only takes its place in layouts; it draws
// nothing.
package pl.rjuszczyk.panorama.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PanoramaGLSurfaceView extends View {
    public PanoramaGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
