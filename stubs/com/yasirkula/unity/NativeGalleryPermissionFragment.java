// Stand-in for the native gallery plug-in's permission fragment: a plain android.app.Fragment.
package com.yasirkula.unity;

import android.app.Fragment;

public class NativeGalleryPermissionFragment extends Fragment {
}
