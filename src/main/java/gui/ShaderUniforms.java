package gui;

/**
 * The uniforms a post effect keeps beside its shader program.
 */
public class ShaderUniforms {
}
