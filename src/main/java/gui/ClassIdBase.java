/*
 * Abstract class whose only member is a private static string constant.
 */
package gui;

public abstract class ClassIdBase
{
    private static final String classId = "CL_00000538";
}
