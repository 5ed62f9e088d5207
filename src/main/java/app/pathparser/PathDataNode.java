/*
 * Turns parsed SVG-style path commands into an android.graphics.Path. Each node holds one command
 * letter and a flat array of its numbers. nodesToPath replays nodes in order, carrying the current
 * point, last control point and subpath start between them. Elliptical arcs have no direct Path
 * call, so arcTo maps the endpoints onto a unit circle, finds the centre and emits cubic Bezier
 * segments.
 */
package app.pathparser;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public final class PathDataNode {
    /**
     * Command letter; upper case is handled as absolute coordinates and lower case as offsets from
     * the current point.
     */
    public char type;
    public final float[] params;

    /**
     * Keeps the caller's array itself, so later writes to it change this node.
     */
    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Draws an arc from (oldX, oldY) to (x, y) on an ellipse with radii a and b rotated by theta
     * degrees; the two flags choose the centre and direction. Only rLineTo and cubicTo are issued,
     * so the path's current point must already be (oldX, oldY).
     */
    public static void arcTo(Path path, float oldX, float oldY, float x, float y, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // Rotating by -theta and dividing by the radii turns the ellipse into a unit circle, so
        // the centre follows from plain circle geometry.
        double x0 = (oldX * cosTheta + oldY * sinTheta) / a;
        double y0 = (-oldX * sinTheta + oldY * cosTheta) / b;
        double x1 = (x * cosTheta + y * sinTheta) / a;
        double y1 = (-x * sinTheta + y * cosTheta) / b;
        double dx = x0 - x1;
        double dy = y0 - y1;
        double xm = (x0 + x1) / 2;
        double ym = (y0 + y1) / 2;
        double dsq = dx * dx + dy * dy;
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is 1/d^2 - 1/4 for chord length d on the unit circle; it goes negative once d
        // exceeds 2, when the radii cannot span the endpoints.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // Grows both radii and retries. Example: dsq = 9 gives adjust = 3 / 1.99999, about
            // 1.5000075. The rescaled chord is then about 1.99999 and dsq just under 4, so disc is
            // positive on the second pass.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            arcTo(path, oldX, oldY, x, y, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
        } else {
            // s times the chord length is sqrt(1 - d^2/4), the distance from the chord midpoint to
            // the centre, so offsetting (xm, ym) by s*(-dy, dx) or its negative reaches one of the
            // two candidate centres.
            double s = Math.sqrt(disc);
            double sdx = s * dx;
            double sdy = s * dy;
            double cx;
            double cy;

            // Equal flags take one side of the chord, unequal flags the other; with the sweep
            // correction below this picks the larger or smaller arc in the requested direction.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }

            double eta0 = Math.atan2(y0 - cy, x0 - cx);
            double eta1 = Math.atan2(y1 - cy, x1 - cx);
            double sweep = eta1 - eta0;
            // A sweep whose sign disagrees with isPositiveArc is shifted by 2*pi; for example
            // -pi/2 with isPositiveArc true becomes 3*pi/2.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }

            // Only the centre is mapped back to path coordinates, by scaling by the radii and
            // rotating by theta.
            cx *= a;
            cy *= b;
            double tcx = cx;
            cx = tcx * cosTheta - cy * sinTheta;
            cy = tcx * sinTheta + cy * cosTheta;
            // One segment per pi/4 of sweep, rounded up: a sweep of pi/2 gives 2 segments, 3*pi/2
            // gives 6.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / Math.PI));

            // approximate the arc with one cubic Bezier segment per step
            eta1 = eta0;
            tcx = Math.cos(thetaD);
            double tsin = Math.sin(thetaD);
            // Derivative of the ellipse point at eta0, the tangent that places each segment's
            // first control point.
            double fromX = (-a * tcx * Math.sin(eta0)) - (b * tsin * Math.cos(eta0));
            double fromY = (-a * tsin * Math.sin(eta0)) + (b * tcx * Math.cos(eta0));
            double etaDelta = sweep / segments;
            double startX = oldX;
            double startY = oldY;

            for(int i = 0; i < segments; ++i) {
                double eta2 = eta1 + etaDelta;
                double sinEta2 = Math.sin(eta2);
                double cosEta2 = Math.cos(eta2);
                double endX = cx + a * tcx * cosEta2 - b * tsin * sinEta2;
                double endY = cy + a * tsin * cosEta2 + b * tcx * sinEta2;
                double endFromX = (-a * tcx * sinEta2) - (b * tsin * cosEta2);
                double endFromY = (-a * tsin * sinEta2) + (b * tcx * cosEta2);
                double deltaTheta = eta2 - eta1;
                double t = Math.tan(deltaTheta / 2.0);
                // alpha scales both end tangents so the cubic through start + alpha*tangent and
                // end - alpha*tangent closely follows the arc between eta1 and eta2.
                double alpha = (Math.sqrt(t * 3.0 * t + 4.0) - 1.0) * Math.sin(deltaTheta) / 3.0;
                double cp1x = startX + alpha * fromX;
                double cp1y = startY + alpha * fromY;
                double cp2x = endX - alpha * endFromX;
                double cp2y = endY - alpha * endFromY;
                path.rLineTo(0.0F, 0.0F);
                path.cubicTo((float)cp1x, (float)cp1y, (float)cp2x, (float)cp2y, (float)endX, (float)endY);
                eta1 = eta2;
                fromX = endFromX;
                fromY = endFromY;
                startX = endX;
                startY = endY;
            }

        }
    }

    /**
     * Local floats track position during a node and are written back to current at its end, so
     * relative commands in later nodes continue from where the previous node stopped.
     */
    public static void nodesToPath(PathDataNode[] node, Path path) {
        // current point, last control point and start of the current subpath
        float[] current = new float[6];
        // Starting with 'm', a non-curve letter, makes a leading S, s, T or t reflect nothing.
        char previousCmd = 'm';

        for (PathDataNode pathDataNode : node) {
            char cmd = pathDataNode.type;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlX = current[2];
            float ctrlY = current[3];
            float moveX = current[4];
            float moveY = current[5];

            // step is how many numbers one repetition consumes; an L node with four params draws
            // two lines, at k = 0 and k = 2.
            int step = switch (cmd) {
                case 'A', 'a' -> 7;
                case 'C', 'c' -> 6;
                case 'H', 'V', 'h', 'v' -> 1;
                case 'Q', 'S', 'q', 's' -> 4;
                // Close runs once per node before the loop: the path is closed, the pen returns to
                // the subpath start and both current and control points are reset there.
                case 'Z', 'z' -> {
                    path.close();
                    path.moveTo(moveX, moveY);
                    currentX = moveX;
                    ctrlX = currentX;
                    currentY = moveY;
                    ctrlY = currentY;
                    yield 2;
                }
                // Letters without an inner case, close among them, draw nothing per group but
                // still advance k by step.
                default -> 2;
            };
            int k = 0;
            // A drawing command reads up to step numbers from k, so a params length that is not a
            // multiple of step makes the last group throw ArrayIndexOutOfBoundsException.
            while (k < pathDataNode.params.length) {
                float[] values = pathDataNode.params;
                switch (cmd) {
                    case 'A':
                        // Arc groups hold rx, ry, rotation, isMoreThanHalf, isPositiveArc, x, y;
                        // any nonzero flag counts as true.
                        arcTo(path, currentX, currentY, values[k + 5], values[k + 6], values[k], values[k + 1], values[k + 2],
                                values[k + 3] != 0.0F, values[k + 4] != 0.0F);
                        currentX = values[k + 5];
                        currentY = values[k + 6];
                        ctrlX = currentX;
                        ctrlY = currentY;
                        break;
                    case 'C':
                        path.cubicTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]);
                        currentX = values[k + 4];
                        currentY = values[k + 5];
                        ctrlX = values[k + 2];
                        ctrlY = values[k + 3];
                        break;
                    case 'H':
                        path.lineTo(values[k], currentY);
                        currentX = values[k];
                        break;
                    case 'Q':
                        path.quadTo(values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlX = values[k];
                        ctrlY = values[k + 1];
                        currentX = values[k + 2];
                        currentY = values[k + 3];
                        break;
                    case 'V':
                        path.lineTo(currentX, values[k]);
                        currentY = values[k];
                        break;
                    case 'a':
                        arcTo(path, currentX, currentY, values[k + 5] + currentX, values[k + 6] + currentY, values[k], values[k + 1],
                                values[k + 2], values[k + 3] != 0.0F, values[k + 4] != 0.0F);
                        currentX += values[k + 5];
                        currentY += values[k + 6];
                        ctrlX = currentX;
                        ctrlY = currentY;
                        break;
                    case 'c':
                        path.rCubicTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]);
                        ctrlX = currentX + values[k + 2];
                        ctrlY = currentY + values[k + 3];
                        currentX += values[k + 4];
                        currentY += values[k + 5];
                        break;
                    case 'h':
                        path.rLineTo(values[k], 0.0F);
                        currentX += values[k];
                        break;
                    case 'q':
                        path.rQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlX = currentX + values[k];
                        ctrlY = currentY + values[k + 1];
                        currentX += values[k + 2];
                        currentY += values[k + 3];
                        break;
                    case 'v':
                        path.rLineTo(0.0F, values[k]);
                        currentY += values[k];
                        break;
                    case 'L':
                        path.lineTo(values[k], values[k + 1]);
                        currentX = values[k];
                        currentY = values[k + 1];
                        break;
                    case 'M':
                        currentX = values[k];
                        currentY = values[k + 1];
                        // Only the first pair moves the pen and records the subpath start; later
                        // pairs in the same node are drawn as lines.
                        if (k > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            moveY = currentY;
                            moveX = currentX;
                        }
                        break;
                    case 'S':
                        // The first control point mirrors the previous cubic's second control
                        // point about the current point, using currentX/Y as scratch; current (10,
                        // 10) with ctrl (8, 6) gives (12, 14). After any other command it is the
                        // current point.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            currentY = currentY * 2.0F - ctrlY;
                            currentX = currentX * 2.0F - ctrlX;
                        }
                        path.cubicTo(currentX, currentY, values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlX = values[k];
                        ctrlY = values[k + 1];
                        currentX = values[k + 2];
                        currentY = values[k + 3];
                        break;
                    case 'T':
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            ctrlX = currentX;
                            ctrlY = currentY;
                        } else {
                            ctrlX = currentX * 2.0F - ctrlX;
                            ctrlY = currentY * 2.0F - ctrlY;
                        }
                        path.quadTo(ctrlX, ctrlY, values[k], values[k + 1]);
                        currentX = values[k];
                        currentY = values[k + 1];
                        break;
                    case 'l':
                        path.rLineTo(values[k], values[k + 1]);
                        currentX += values[k];
                        currentY += values[k + 1];
                        break;
                    case 'm':
                        currentX += values[k];
                        currentY += values[k + 1];
                        if (k > 0) {
                            path.rLineTo(values[k], values[k + 1]);
                        } else {
                            path.rMoveTo(values[k], values[k + 1]);
                            moveY = currentY;
                            moveX = currentX;
                        }
                        break;
                    case 's': {
                        float reflectiveCtrlX;
                        float reflectiveCtrlY;
                        // The reflection is kept as an offset from the current point, and is zero
                        // after a non-cubic. ctrl is stored in absolute form so the next smooth
                        // curve can mirror it.
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            reflectiveCtrlY = 0.0F;
                            reflectiveCtrlX = 0.0F;
                        } else {
                            reflectiveCtrlY = currentY - ctrlY;
                            reflectiveCtrlX = currentX - ctrlX;
                        }
                        path.rCubicTo(reflectiveCtrlX, reflectiveCtrlY, values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlX = currentX + values[k];
                        ctrlY = currentY + values[k + 1];
                        currentX += values[k + 2];
                        currentY = values[k + 3] + currentY;
                        break;
                    }
                    case 't': {
                        float reflectiveCtrlX;
                        float reflectiveCtrlY;
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            reflectiveCtrlY = 0.0F;
                            reflectiveCtrlX = 0.0F;
                        } else {
                            reflectiveCtrlX = currentX - ctrlX;
                            reflectiveCtrlY = currentY - ctrlY;
                        }
                        path.rQuadTo(reflectiveCtrlX, reflectiveCtrlY, values[k], values[k + 1]);
                        ctrlX = reflectiveCtrlX + currentX;
                        ctrlY = reflectiveCtrlY + currentY;
                        currentX += values[k];
                        currentY += values[k + 1];
                        break;
                    }
                }
                k += step;
                // Set per group, so the second group of a repeated S, s, T or t node reflects the
                // first group's control point.
                previousCmd = cmd;
            }
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlX;
            current[3] = ctrlY;
            current[4] = moveX;
            current[5] = moveY;
            previousCmd = pathDataNode.type;
        }
    }

    /**
     * Copies params with Arrays.copyOf, so edits to either node's numbers do not reach the other.
     */
    public PathDataNode(PathDataNode n) {
        this.type = n.type;
        this.params = Arrays.copyOf(n.params, n.params.length);
    }
}
