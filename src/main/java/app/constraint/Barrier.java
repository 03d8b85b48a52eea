/*
 * Places a layout line at the outer edge of a group of tracked widgets. Direction 0 takes the
 * smallest LEFT, 1 the largest RIGHT, 2 the smallest TOP and 3 the largest BOTTOM. When the solver
 * calls c, it first tries resolve, which fixes the position directly from already-resolved
 * widgets. If that fails, c adds one row and one weighted link per tracked widget, then ties the
 * barrier's own anchors to each other and to the parent W. resolve sets the resolved flag and c
 * clears it after use, so each pass checks again.
 */
package app.constraint;

import androidx.activity.q;
import androidx.appcompat.widget.m1_2;

import com.google.android.gms.internal.ads.w8_2;

import app.constraint.c_2;
import app.constraint.d_2;
import app.constraint.i_2;

public final class Barrier extends i_2 {
    /**
     * Set by resolve and reset by c once used; A and B both report it, whatever the axis.
     */
    public boolean resolved = false;
    /**
     * Indexes the anchor array S filled in c: 0 left, 1 right, 2 top, 3 bottom. Values outside
     * 0..3 make c stop after creating the anchor variables.
     */
    public int direction = 0;
    /**
     * When false, only widgets whose d() returns true are tracked.
     */
    public boolean includeAll = true;
    /**
     * Added to the resolved position and to every per-widget offset given to the solver.
     */
    public int margin = 0;

    @Override
    public final void c(u0.d_2 system, boolean flag) {
        // Fills S so that a direction value picks its anchor, then gives every anchor a solver
        // variable before any row refers to one.
        c_2[] anchors = this.S;
        c_2 leftAnchor = this.K;
        anchors[0] = leftAnchor;
        c_2 topAnchor = this.L;
        anchors[2] = topAnchor;
        c_2 rightAnchor = this.M;
        anchors[1] = rightAnchor;
        c_2 bottomAnchor = this.N;
        anchors[3] = bottomAnchor;
        for (int i = 0; i < anchors.length; i++) {
            c_2 anchor = anchors[i];
            anchor.i = system.l(anchor);
        }
        int side = this.direction;
        if (side >= 0 && side < 4) {
            c_2 barrierAnchor = anchors[side];
            if (!this.resolved) {
                resolve();
            }
            // A direct placement pins both anchors of the axis with system.d and skips all rows;
            // resolved is cleared so the next pass computes it again.
            if (this.resolved) {
                this.resolved = false;
                int currentDirection = this.direction;
                if (currentDirection != 0 && currentDirection != 1) {
                    if (currentDirection == 2 || currentDirection == 3) {
                        system.d(topAnchor.i, this.c0);
                        system.d(bottomAnchor.i, this.c0);
                        return;
                    }
                    return;
                }
                system.d(leftAnchor.i, this.b0);
                system.d(rightAnchor.i, this.b0);
                return;
            }
            // A tracked widget that stretches between both sides of the barrier's orientation
            boolean hasMatchConstraintWidgets = false;
            for (int i = 0; i < this.t0; i++) {
                d_2 widget = this.s0[i];
                if (this.includeAll || widget.d()) {
                    int current = this.direction;
                    // Horizontal directions check the widget's V[0] and both its K and M targets;
                    // vertical directions check V[1] and its L and N targets.
                    if ((current == 0 || current == 1) && widget.V[0] == 3 && widget.K.f != null && widget.M.f != null
                            || (current == 2 || current == 3) && widget.V[1] == 3 && widget.L.f != null && widget.N.f != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                }
            }
            boolean horizontallyConnected = leftAnchor.g() || rightAnchor.g();
            boolean verticallyConnected = topAnchor.g() || bottomAnchor.g();
            boolean applyEquality = false;
            if (!hasMatchConstraintWidgets) {
                int current = this.direction;
                // The link gets strength 5 only if no stretching widget was found and an anchor on
                // the barrier's axis reports g() true; otherwise 4. For example, direction 1 with
                // the right anchor connected gives 5.
                applyEquality = current == 0 && horizontallyConnected || current == 2 && verticallyConnected
                        || current == 1 && horizontallyConnected || current == 3 && verticallyConnected;
            }
            int strength = applyEquality ? 5 : 4;
            for (int i = 0; i < this.t0; i++) {
                d_2 widget = this.s0[i];
                if (this.includeAll || widget.d()) {
                    // Each tracked widget's anchor on the barrier's side gets its own variable,
                    // which is stored back on that anchor.
                    u0.g_2 widgetVariable = system.l(widget.S[this.direction]);
                    int current = this.direction;
                    c_2 widgetAnchor = widget.S[current];
                    widgetAnchor.i = widgetVariable;
                    c_2 target = widgetAnchor.f;
                    int widgetMargin;
                    // Only an anchor that targets this barrier adds its gap g. With margin 8 and
                    // gap 3, the row offset is 5 for directions 0 and 2 and 11 for directions 1
                    // and 3.
                    if (target != null && target.d == this) {
                        widgetMargin = widgetAnchor.g + 0;
                    } else {
                        widgetMargin = 0;
                    }
                    if (current != 0 && current != 2) {
                        u0.g_2 barrierVariable = barrierAnchor.i;
                        int offset = this.margin + widgetMargin;
                        u0.b_2 row = system.m();
                        u0.g_2 slack = system.n();
                        slack.y = 0;
                        row.c(barrierVariable, widgetVariable, slack, offset);
                        system.c(row);
                    } else {
                        u0.g_2 barrierVariable = barrierAnchor.i;
                        int offset = this.margin - widgetMargin;
                        u0.b_2 row = system.m();
                        u0.g_2 slack = system.n();
                        slack.y = 0;
                        row.d(barrierVariable, widgetVariable, slack, offset);
                        system.c(row);
                    }
                    // system.e links the barrier to the widget with margin plus gap for every
                    // direction, unlike the row offset above, at strength 5 or 4.
                    system.e(barrierAnchor.i, widgetVariable, this.margin + widgetMargin, strength);
                }
            }
            int finalDirection = this.direction;
            // The barrier's two axis anchors are linked at strength 8. The left or top anchor is
            // then linked to the parent W's anchor on the opposite side at strength 4 and to the
            // one on the same side at 0.
            if (finalDirection == 0) {
                system.e(rightAnchor.i, leftAnchor.i, 0, 8);
                system.e(leftAnchor.i, this.W.M.i, 0, 4);
                system.e(leftAnchor.i, this.W.K.i, 0, 0);
                return;
            } else if (finalDirection == 1) {
                system.e(leftAnchor.i, rightAnchor.i, 0, 8);
                system.e(leftAnchor.i, this.W.K.i, 0, 4);
                system.e(leftAnchor.i, this.W.M.i, 0, 0);
                return;
            } else if (finalDirection == 2) {
                system.e(bottomAnchor.i, topAnchor.i, 0, 8);
                system.e(topAnchor.i, this.W.N.i, 0, 4);
                system.e(topAnchor.i, this.W.L.i, 0, 0);
                return;
            } else if (finalDirection == 3) {
                system.e(topAnchor.i, bottomAnchor.i, 0, 8);
                system.e(topAnchor.i, this.W.L.i, 0, 4);
                system.e(topAnchor.i, this.W.N.i, 0, 0);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean A() {
        return this.resolved;
    }

    /**
     * Returns true, so another barrier with includeAll false still tracks this one.
     */
    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final boolean B() {
        return this.resolved;
    }

    // Places the barrier directly once every tracked widget is resolved in its orientation.
    public final boolean resolve() {
        // Horizontal directions need A() on every tracked widget and vertical ones need B(); one
        // failure blocks direct placement.
        boolean allResolved = true;
        for (int i = 0; i < this.t0; i++) {
            d_2 widget = this.s0[i];
            if (this.includeAll || widget.d()) {
                int current = this.direction;
                if (current != 0 && current != 1 || widget.A()) {
                    if ((current == 2 || current == 3) && !widget.B()) {
                        allResolved = false;
                    }
                } else {
                    allResolved = false;
                }
            }
        }
        // A barrier with no tracked widgets never resolves directly.
        if (allResolved && this.t0 > 0) {
            int position = 0;
            boolean found = false;
            for (int i = 0; i < this.t0; i++) {
                d_2 widget = this.s0[i];
                if (this.includeAll || widget.d()) {
                    int current = this.direction;
                    // The first tracked widget seeds position, so min and max start from a real
                    // edge rather than 0. For example, direction 3 with bottoms 40 and 55 and
                    // margin 8 gives 63.
                    if (!found) {
                        if (current == 0) {
                            position = widget.j(c_2.a_2.LEFT).d();
                        } else if (current == 1) {
                            position = widget.j(c_2.a_2.RIGHT).d();
                        } else if (current == 2) {
                            position = widget.j(c_2.a_2.TOP).d();
                        } else if (current == 3) {
                            position = widget.j(c_2.a_2.BOTTOM).d();
                        }
                        found = true;
                    }
                    if (current == 0) {
                        position = Math.min(position, widget.j(c_2.a_2.LEFT).d());
                    } else if (current == 1) {
                        position = Math.max(position, widget.j(c_2.a_2.RIGHT).d());
                    } else if (current == 2) {
                        position = Math.min(position, widget.j(c_2.a_2.TOP).d());
                    } else if (current == 3) {
                        position = Math.max(position, widget.j(c_2.a_2.BOTTOM).d());
                    }
                }
            }
            int finalPosition = position + this.margin;
            int current = this.direction;
            if (current != 0 && current != 1) {
                J(finalPosition, finalPosition);
            } else {
                I(finalPosition, finalPosition);
            }
            this.resolved = true;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Produces "[Barrier] " followed by k0 and a brace list of each tracked widget's k0,
        // separated by commas.
        String text = m1_2.b(new StringBuilder("[Barrier] "), this.k0, " {");
        for (int i = 0; i < this.t0; i++) {
            d_2 widget = this.s0[i];
            if (i > 0) {
                text = w8_2.f(text, ", ");
            }
            StringBuilder builder = q.f(text);
            builder.append(widget.k0);
            text = builder.toString();
        }
        return w8_2.f(text, "}");
    }

    public final int getOrientation() {
        int current = this.direction;
        if (current == 0 || current == 1) {
            return 0;
        }
        if (current == 2 || current == 3) {
            return 1;
        }
        // Any direction outside 0..3 gives -1.
        return -1;
    }
}
