// Stand-in for Material's text drawable helper's delegate: what the helper tells of a new text width.
package text;

public interface TextWidthListener {
}
