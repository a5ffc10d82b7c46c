package giden.CORE;

import giden.GRDS.Network;
import giden.userSOLVERS.SolverMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileReader;
import java.io.IOException;
import java.util.function.Function;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The part of the window that a solver runs in; it paces the solver and takes its mouse input.
 */
public class GUISolver extends JPanel {
	/**
	 * The order matters: Pause compares the index, so Step (0) waits most and Run (2) never waits.
	 */
	static final String[] MODES = {"Step","Trace","Run"};
	Network Net;
	UiNetwork UiNet;
	JPanel Buttons = new JPanel();
	JLabel Status = new JLabel(" ");
	JTextArea PseudoCode = new JTextArea(10,15);
	JMenuBar MenuBar = new JMenuBar();
	JMenu Solvers = new JMenu("Solver");
	JMenu Animate;
	Thread Runner;
	// the index in MODES of the pacing, and whether a control was pressed
	int Mode;
	/**
	 * One Pause consumes Go, so each press lets the solver past one wait.
	 */
	boolean Go;
	// whether the solver waits for a click, and where the click was
	boolean Asking;
	Point Click;

	public GUISolver(Network NewNet, SolverMenuBase Menu) {
		super(new BorderLayout());
		Net = NewNet;
		UiNet = new UiNetwork(Net);
		add(Buttons,BorderLayout.NORTH);
		add(UiNet,BorderLayout.CENTER);
		add(Status,BorderLayout.SOUTH);
		add(PseudoCode,BorderLayout.EAST);
		JMenu Problems = new JMenu("Problem");
		for (String Name : Menu.Problems) {
			// Picking a problem only shows its name.
			Problems.add(Name).addActionListener(e -> Status.setText(Name));
		}
		for (String Name : Menu.Solvers) {
			Solvers.add(Name).addActionListener(e -> Start(Menu,Name));
		}
		MenuBar.add(Problems);
		MenuBar.add(Solvers);
		UiNet.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				Clicked(e.getPoint());
			}
		});
	}

	/**
	 * Clears the display and runs the named solver on a thread of its own, in Step mode.
	 */
	void Start(SolverMenuBase Menu, String Name) {
		UiNet.Colors.clear();
		UiNet.Labels.clear();
		UiNet.Base = Color.black;
		Buttons.removeAll();
		if (Animate != null) {
			MenuBar.remove(Animate);
		}
		// A new run starts in Step mode, with no press left over from the last run.
		Mode = 0;
		Go = false;
		ExecBase Exec = Menu.CreateSolver(Name,new SolverServices(this),this);
		if (Exec == null) {
			Status.setText("No such solver: " + Name);
			return;
		}
		// The menu stays disabled until the runner ends, so only one solver runs at a time.
		Solvers.setEnabled(false);
		Runner = new Thread(() -> {
			try {
				if (Exec.Setup(Net)) {
					Exec.Execute();
				}
			} finally {
				// The menu is enabled again even if Setup or Execute throws.
				Solvers.setEnabled(true);
			}
		});
		Runner.start();
		revalidate();
		repaint();
	}

	JButton AddButton(String Name) {
		JButton B = new JButton(Name);
		Buttons.add(B);
		Buttons.revalidate();
		return B;
	}

	/**
	 * Adds a Step, a Trace and a Run control through Add, each pressing Pace with its mode.
	 */
	void AddControls(Function<String,AbstractButton> Add) {
		for (int i = 0; i < MODES.length; i++) {
			// This is a fresh copy on each pass because the lambda needs an effectively final
			// value; it shadows the field.
			int Mode = i;
			Add.apply(MODES[i]).addActionListener(e -> Pace(Mode));
		}
	}

	/**
	 * Sets the mode and lets the solver go on.
	 */
	synchronized void Pace(int NewMode) {
		Mode = NewMode;
		Go = true;
		notifyAll();
	}

	/**
	 * Repaints and, while the mode is below Level, waits for a control.
	 */
	synchronized void Pause(int Level) {
		UiNet.repaint();
		// SingleStep calls Pause(1), which waits only in Step (0 < 1); Trace calls Pause(2), which
		// waits in Step and Trace.
		while (Mode < Level && !Go) {
			Await();
		}
		Go = false;
	}

	synchronized Point WaitClick() {
		UiNet.repaint();
		Asking = true;
		// This loops because wait can also wake from Pace's notifyAll or spuriously.
		while (Asking) {
			Await();
		}
		return Click;
	}

	/**
	 * Hands a click to the solver if it asks for one; else the click is ignored.
	 */
	synchronized void Clicked(Point P) {
		if (Asking) {
			Click = P;
			Asking = false;
			notifyAll();
		}
	}

	/**
	 * The caller must hold the monitor; an interrupt ends the runner with a RuntimeException.
	 */
	void Await() {
		try {
			wait();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Opens the network file named on the command line in a window.
	 */
	public static void main(String[] Args) throws IOException {
		// Args[0] must name a readable network file.
		GUISolver GUI = new GUISolver(new Network(new FileReader(Args[0])),new SolverMenu());
		JFrame Frame = new JFrame(Args[0]);
		Frame.setJMenuBar(GUI.MenuBar);
		Frame.add(GUI);
		Frame.setSize(800,550);
		Frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Frame.setVisible(true);
	}
}

// eof
