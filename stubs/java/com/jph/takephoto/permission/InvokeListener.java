// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by the registry).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
