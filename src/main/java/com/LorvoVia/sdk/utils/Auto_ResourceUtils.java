/*
 * Resolves resource IDs by name at runtime with Resources.getIdentifier, looking them up in the
 * context's own package. Each typed method fixes the resource type, while getResId takes the type
 * as an argument. All of them share one contract: a null context gives 0, and a name that does not
 * resolve throws IllegalArgumentException naming the resource, its type and the package.
 */
package com.LorvoVia.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class Auto_ResourceUtils
{
    public static int getAnimResId(Context context, String resourceName)
    {
        // Unknown names throw instead of returning, so a 0 from these methods means only that the
        // context was null.
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        int id = resource.getIdentifier(resourceName, "anim", packageName);
        // getIdentifier returns 0 when the package has no 'anim' resource of this name, and that 0
        // is turned into the exception below.
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : " + "anim"
                            + ", packageName : " + packageName);
        }
        return id;
    }

    /**
     * Same lookup for colors; Auto_CallOtherUtil passes this id to getColor for the transparent
     * chip background.
     */
    public static int getColorResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        int id = resource.getIdentifier(resourceName, "color", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : " + "color"
                            + ", packageName : " + packageName);
        }
        return id;
    }
    
    
    public static int getDimensResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        // The type string is "dimen", the singular resource type name that getIdentifier expects,
        // not the "dimens" of the method name.
        int id = resource.getIdentifier(resourceName, "dimen", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : " + "dimen"
                            + ", packageName : " + packageName);
        }
        return id;
    }
    
    
    public static int getDrawableResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        int id = resource.getIdentifier(resourceName, "drawable", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : "
                            + "drawable" + ", packageName : " + packageName);
        }
        return id;
    }

    public static int getIdsResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        // The type is "id", which covers ids declared with @+id in layouts as well as ids
        // resources.
        int id = resource.getIdentifier(resourceName, "id", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : " + "id"
                            + ", packageName : " + packageName);
        }
        return id;
    }

    /**
     * Auto_CallOtherUtil inflates its chip view from the id this method returns for
     * "auto_chips_edittext".
     */
    public static int getLayoutResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        int id = resource.getIdentifier(resourceName, "layout", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : "
                            + "layout" + ", packageName : " + packageName);
        }
        return id;
    }

    public static int getResId(Context context, String resourceTypeName,
                    String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        // resourceTypeName is passed straight to getIdentifier, so ("raw", name) looks up
        // raw/name. A null context still returns 0 before the type is used.
        int id = resource.getIdentifier(resourceName, resourceTypeName,
                        packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : "
                            + resourceTypeName + ", packageName : "
                            + packageName);
        }
        return id;
    }
    
    
    public static int getStringResId(Context context, String resourceName)
    {
        if (null == context)
        {
            return 0;
        }
        Resources resource = context.getResources();
        String packageName = context.getPackageName();
        // String names resolve the same way; the returned id still has to be passed to getString
        // to read the text.
        int id = resource.getIdentifier(resourceName, "string", packageName);
        if (0 == id)
        {
            throw new IllegalArgumentException("resourceName : "
                            + resourceName + ", resourceTypeName : " + "string"
                            + ", packageName : " + packageName);
        }
        return id;
    }

}
