package common.base.permission;

import lib.common.base.permission.PermissionUtils;

/**
 * The permission helper under the name the memory screen uses; PermissionUtils does the work
 * (with, Builder).
 */
public class PermissionHelper extends PermissionUtils {
}
